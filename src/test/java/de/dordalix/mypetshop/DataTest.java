/*
 * Starts the game so its loaders read every data list, then checks that names are non-empty, icons
 * and images are present, and ids refer to each other. Animals must point to known buildings,
 * crosses and guest books to known animals, and expansions to known products.
 */
package de.dordalix.mypetshop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import de.dordalix.mypetshop.model.ExpansionBuilding;
import de.dordalix.mypetshop.model.GuestBook;
import de.dordalix.mypetshop.model.ItemCrossBreed;
import de.dordalix.mypetshop.model.ItemIcon;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconBuilding;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemIconDeco;
import de.dordalix.mypetshop.model.Product;
import de.dordalix.mypetshop.model.Recipe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every res/xml data file, read by the game's own loaders during the start, resolves: texts, images and ids. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

	private static void assertNamed(String name) {
		// Null or empty names fail.
		assertTrue(name != null && !name.isEmpty());
	}

	/**
	 * Checks each name and collects the ids; duplicates collapse in the set, and a list of fewer
	 * than 2 items fails.
	 */
	private static Set<Integer> ids(ArrayList<? extends ItemIcon> items) {
		Set<Integer> ids = new HashSet<Integer>();
		for (ItemIcon item : items) {
			assertNamed(item.getName());
			ids.add(item.getId());
		}
		assertTrue(items.size() >= 2);
		return ids;
	}

	@Test
	public void everyEntryResolves() throws Exception {
		Game game = Game.start();
		ArrayList<ItemIconCrops> crops = game.field("itemsCrops");
		ArrayList<ItemIconAnimal> animals = game.field("itemsAnimals");
		ArrayList<ItemIconDeco> decorations = game.field("itemsDeco");
		ArrayList<ItemIconBuilding> buildings = game.field("itemsBuilding");
		Set<Integer> buildingIds = ids(buildings);
		Set<Integer> animalIds = ids(animals);
		ids(crops);
		ids(decorations);
		for (ItemIconCrops crop : crops)
			assertNotNull(crop.getIcon());
		for (ItemIconAnimal animal : animals) {
			assertNotNull(animal.getIcon());
			// Each animal's building id must be one of the building items.
			assertTrue(buildingIds.contains(animal.getIdBuilding()));
		}
		for (ItemIconDeco decoration : decorations)
			assertNotNull(decoration.getIcon());
		for (ItemIconBuilding building : buildings)
			assertNotNull(building.getImage());
		// Both parents and the hybrid of each cross must be known animals.
		for (ItemCrossBreed cross : (ArrayList<ItemCrossBreed>) game.field("crossBreed")) {
			assertTrue(animalIds.contains(cross.getIdAnimal1()) && animalIds.contains(cross.getIdAnimal2()));
			assertTrue(animalIds.contains(cross.getIdHybrid()));
		}
		for (GuestBook book : (ArrayList<GuestBook>) game.field("guestBooks")) {
			assertNamed(book.getName());
			for (int animal : book.getAnimals())
				assertTrue(animal == -1 || animalIds.contains(animal));
		}
		for (Recipe recipe : PetShopCanvas.hashMapRecipe) {
			assertNamed(recipe.getName());
			assertNotNull(recipe.getIcon());
		}
		SparseArray<Product> products = PetShopCanvas.hashMapProduct;
		for (int i = 0; i < products.size(); i++) {
			assertNamed(products.valueAt(i).getName());
			assertNotNull(products.valueAt(i).getIcon());
		}
		for (ExpansionBuilding expansion : (ArrayList<ExpansionBuilding>) game.field("expansionBuilding"))
			for (int item : expansion.getItemsRequired())
				assertNotNull(products.get(item));
		for (int i = 0; i < PetShopCanvas.hashMapItemFindable.size(); i++)
			assertNotNull(PetShopCanvas.hashMapItemFindable.valueAt(i).getIcon());
		// The upgrade map must not be empty.
		assertFalse(((SparseArray<?>) game.field("hashMapUpgradeBuilding")).size() == 0);
		game.quit();
	}
}

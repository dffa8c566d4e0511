/*
 * Plain data holder for one cross-breed entry: two input animal ids, a hybrid id, a cost with a
 * flag for diamond payment, a time and a skip amount. Setters store values unchecked.
 */
package de.dordalix.mypetshop.model;

public class ItemCrossBreed {
	// id | id_animal_1 | id_animal_2 | id_hybrid | cost | cost_diamond  | time
	private int id;
	/**
	 * Kept in the order given, so swapping the two animal ids makes a different object; nothing
	 * here treats the pair as unordered.
	 */
	private int idAnimal1;
	private int idAnimal2;
	private int idHybrid;
	private int cost;
	/**
	 * Default false; no rule ties this flag to cost.
	 */
	private boolean costOnDiamond;
	private int time;
	/**
	 * Not among the columns listed above, so it stays 0 unless setSkypDiamond is called.
	 */
	private int skypDiamond;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIdAnimal1() {
		return idAnimal1;
	}
	public void setIdAnimal1(int idAnimal1) {
		this.idAnimal1 = idAnimal1;
	}
	public int getIdAnimal2() {
		return idAnimal2;
	}
	public void setIdAnimal2(int idAnimal2) {
		this.idAnimal2 = idAnimal2;
	}
	public int getIdHybrid() {
		return idHybrid;
	}
	public void setIdHybrid(int idHybrid) {
		this.idHybrid = idHybrid;
	}
	public int getCost() {
		return cost;
	}
	public void setCost(int cost) {
		this.cost = cost;
	}
	public boolean isCostOnDiamond() {
		return costOnDiamond;
	}
	public void setCostOnDiamond(boolean costOnDiamond) {
		this.costOnDiamond = costOnDiamond;
	}
	public int getTime() {
		return time;
	}
	public void setTime(int time) {
		this.time = time;
	}

	public int getSkypDiamond() {
		return skypDiamond;
	}

	public void setSkypDiamond(int skypDiamond) {
		this.skypDiamond = skypDiamond;
	}
}

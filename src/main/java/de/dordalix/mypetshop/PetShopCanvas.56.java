package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconBuilding;
import de.dordalix.mypetshop.model.ItemIconCrops;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public static int mapContaints [][];
	public static Buildings[] buildingsPut = new Buildings[150];

	protected byte stateGame = 1;
	private int mCanvasHeight = 1;
	private int mCanvasWidth = 1;
	private boolean animationCursor = false;
	private int currentPage;
	private Bitmap backgroundGeneral;
	private int lastPageCrops;
	private int lastPageAnimal;
	private int lastPageDeco;

	private Bitmap backgroundItemMarket;

	private int spaceBetItem_X;
	private int spaceBetItem_Y;
	private int spaceBetBorderBackgrSuper;

	private int itemSelected;
	private ArrayList<ItemIconBuilding> itemsBuilding;
	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconCrops> itemsCrops;
	private int startObjects;
	private int endObjects;

	private int buildingChosen;
	private int nBuildingsPut;//numero de building put
	private int [][] mapObjects;


	public static boolean tutorialGame = true;
	private int SOUND_CONSTRUCTION_PLACED;
	private Context mContext;

	public class GameThread extends Thread {

		private void putBuilding (int indexTiledPutX, int indexTiledPutY, boolean position_Normal ){

			boolean menuRotate = true, readyBuild = false, canBuild = true, readyReward = false;
			boolean fourSpace = true;
			int typeStructure = 4, upgrade = 0, cost = 0;

			World.posMoveFreeX = 0.0f; World.posMoveFreeY = 0.0f;

			if( itemSelected == -1 ){
				itemSelected = 0;
			}

			int idAnimal = itemsAnimalsActives.get(itemSelected).getId();
			int maxFrame = itemsAnimalsActives.get(itemSelected).getMaxFrame();
			int idBuilding = itemsAnimalsActives.get(itemSelected).getIdBuilding();
			String nameBuilding = itemsBuilding.get(getIndexByID(idBuilding)).getName();
			int timeUnderConstr = 0;
			int quantityBuildingsPut = 0;

			quantityBuildingsPut = getQuantityBuildingsPut(idAnimal);

			//la primera vez coge un tiempo, la segunda otros, etc...
			timeUnderConstr = itemsAnimalsActives.get(itemSelected).getBuildingTime( quantityBuildingsPut );

			//cargamos imagenes
			loadBuildingsImg(idBuilding, typeStructure, 0);
			loadAnimalsImg(idAnimal, maxFrame);

			//si se coloca desde el menu de opciones
			if (indexTiledPutX == 0 && indexTiledPutY == 0){
				//se busca una posicion libre; celda 0 coordenada x y celda 1 coordenada y
				Integer tiledAux [] = searchPlaceFree( fourSpace, true, 16);

				if( tiledAux[0] == null){
					//no se encontro ninguna posicion en el mapa para construir, implica coger los tiled que se este visualizando en ese exacto momento
					//hay que mover el mapa por que no hay ninguna posicion libre
					int [][]auxMapaFix = World.tiledChosenInMap(null, null, null, PetShopCanvas.this.mCanvasWidth, PetShopCanvas.this.mCanvasHeight);
					int posFinal2 [] = calculatePosInitialMap(auxMapaFix[0][0], auxMapaFix[0][1]);
					World.posMoveFreeX =  posFinal2[0] - World.tamTiledX;
					World.posMoveFreeY = posFinal2[1];

					canBuild = false;

				}else{
				//se coloca en la posicion libre encontrada
					indexTiledPutX = tiledAux[0];
					indexTiledPutY = tiledAux[1];
				}
			}else{
				//construido
				if( !position_Normal ){
					readyReward = true;
					menuRotate = false;
					canBuild = false;
					readyBuild = true;
				}
			}

			//creamos un nuevo building
			buildingsPut [nBuildingsPut] = new Buildings(indexTiledPutX, indexTiledPutY, typeStructure, fourSpace, idBuilding,
					idAnimal, maxFrame, itemsAnimalsActives.get(itemSelected).getPosAnimal1X(),
					itemsAnimalsActives.get(itemSelected).getPosAnimal1Y() );

			buildingsPut[nBuildingsPut].setMenuRotate(menuRotate);
			buildingsPut[nBuildingsPut].setShowTimeUnderConstruction( false );//mostrar tiempo bajo construccion
			buildingsPut[nBuildingsPut].setCanBuild( canBuild  );//puede construir
			buildingsPut[nBuildingsPut].setName(nameBuilding);
			buildingsPut[nBuildingsPut].setIdUpgrade( upgrade );
			buildingsPut[nBuildingsPut].setReady( readyBuild );
			buildingsPut[nBuildingsPut].setCost( cost );
			buildingsPut[nBuildingsPut].setCostDiamonds( false );
			//asignamos valores al animal
			buildingsPut[nBuildingsPut].getFamilyAnimal().setEarnCoins( itemsAnimalsActives.get(itemSelected).getEarnMoney());
			buildingsPut[nBuildingsPut].getFamilyAnimal().setEarnXP( itemsAnimalsActives.get(itemSelected).getEarnXp());
			buildingsPut[nBuildingsPut].getFamilyAnimal().setQuantityFeedsNeed( itemsAnimalsActives.get(itemSelected).getNeedFeed() );
			buildingsPut[nBuildingsPut].getFamilyAnimal().setTypeAnimal( itemsAnimalsActives.get(itemSelected).getAnimalType());
			buildingsPut[nBuildingsPut].setTimeTotalConstruct(timeUnderConstr);
			buildingsPut[nBuildingsPut].setTimeUnderConstruct(timeUnderConstr);//timepo bajo construccion
			buildingsPut[nBuildingsPut].getFamilyAnimal().setReadyToReward(readyReward); //si el animal esta listo para conseguir el premio
			buildingChosen = nBuildingsPut;//edificio seleccionado

			if( readyBuild ){//debe almacenar la informacion donde ha sido construccion ya
				if( fourSpace ){
					//debido a que es una construccion 2x2
					mapContaints[indexTiledPutY][indexTiledPutX] = 5;
					mapContaints[indexTiledPutY][indexTiledPutX + 1] = 5;
					mapContaints[indexTiledPutY +1][indexTiledPutX] = 4;
					mapContaints[indexTiledPutY + 1][indexTiledPutX + 1] = 5;

					mapObjects[indexTiledPutY +1][indexTiledPutX] = buildingChosen;//se coge de la base que es la esquina inferior-izq

				}else{
					//construccion 1x1
					mapContaints[buildingsPut[buildingChosen].getTiledY()][buildingsPut[buildingChosen].getTiledX()] = 4;
					mapObjects[buildingsPut[buildingChosen].getTiledY()][buildingsPut[buildingChosen].getTiledX()] = buildingChosen;//guardamos el objeto que situamos
				}
			}

			nBuildingsPut++;
			if( !readyBuild ){
				playSound(mContext, SOUND_CONSTRUCTION_PLACED);
			}
		}

		private Integer[] searchPlaceFree( boolean fourSpace, boolean place, int typePutPos ){
			//hay que buscar posiciones libres en el mapa

			boolean searchPlace = false;//encontramos lugar a situarlo

			int Aux_Pos_Initial_Map_X = mCanvasWidth / 2 - World.tamTiledX / 2, Pos_Initial_Map_X = mCanvasWidth / 2 - World.tamTiledX / 2;
			int Aux_Pos_Initial_Map_Y = 0, Pos_Initial_Map_Y = 0;

			Integer [] positionTiledFree = {null, null};
			//array bidimensional
			int [][] auxPosFree = new int [ 600 ] [2] ;
			int indexAuxPosFree = 0;


			int spaceReduceSpace_X = World.tamTiledX * 2, spaceReduceSpace_Y = World.tamTiledY * 2;

			for (int i = 0; i < 46; i++) {
				Pos_Initial_Map_X = Aux_Pos_Initial_Map_X;
				Pos_Initial_Map_Y = Aux_Pos_Initial_Map_Y;

				for (int j = 0; j < 46; j++){
						//solo se consideran los tiled visibles en pantalla
						if( (Pos_Initial_Map_X + World.posWorldX + World.tamTiledX) > spaceReduceSpace_X &&
								(Pos_Initial_Map_Y + World.posWorldY + World.tamTiledY) > spaceReduceSpace_Y &&
								(Pos_Initial_Map_X + World.posWorldX) <= ( mCanvasWidth - spaceReduceSpace_X) &&
								(Pos_Initial_Map_Y + World.posWorldY) <= (mCanvasHeight - spaceReduceSpace_Y) ){

								searchPlace = false;

								//ademas solo dentro de un area mas reducida
								if( j > 5 && j < 40 && i > 5 && i < 40 ){
									if( place ){
										//se va a situar el objeto sobre un espacio de 4 o de 1
										if(fourSpace){//se va a situar en 4 espacios
											if( (mapContaints[i][j] == typePutPos) && (mapContaints[i][j+1] == typePutPos) && (mapContaints[i+1][j+1] == typePutPos) && (mapContaints[i+1][j] == typePutPos)  ){
												positionTiledFree[0] = j;
												positionTiledFree[1] = i;
												searchPlace = true;
											}
										}else{//se va a situar en 1 espacio
											if(mapContaints[i][j] == typePutPos){
												positionTiledFree[0] = j;
												positionTiledFree[1] = i;
												searchPlace = true;
											}
										}
									}else{
										//buscamos tiled de tipo 2 o 1
										if(mapContaints[i][j] == 2 || mapContaints[i][j] == 1 ){
											positionTiledFree[0] = j;
											positionTiledFree[1] = i;
											searchPlace = true;
										}
									}

								}

							if (searchPlace) {
								auxPosFree[indexAuxPosFree][0] = positionTiledFree[0];
								auxPosFree[indexAuxPosFree][1] = positionTiledFree[1];
								indexAuxPosFree ++;
							}


							Pos_Initial_Map_X += World.tamTiledX / 2;
							Pos_Initial_Map_Y += World.tamTiledY / 2;

						}else{
							Pos_Initial_Map_X += World.tamTiledX / 2;
							Pos_Initial_Map_Y += World.tamTiledY / 2;
						}

				}

				Aux_Pos_Initial_Map_X -= World.tamTiledX / 2;
				Aux_Pos_Initial_Map_Y += World.tamTiledY / 2;
			}

			if( indexAuxPosFree == 0){
				//no se ha encontrado ningun hueco
				positionTiledFree[0] = null;
				positionTiledFree[1] = null;
			}else{
				indexAuxPosFree--;
				int posRandom = UtilDordalix.random(0, indexAuxPosFree);

				//coger una posicion al azar de todas las encontradas sobre el mapa
				positionTiledFree[0] = auxPosFree[posRandom][0];
				positionTiledFree[1] = auxPosFree[posRandom][1];
			}

			return positionTiledFree;
		}


		private void loadAnimalsImg( int id, int maxFrames ){
			Bitmap [] newAnimal = new Bitmap [12];
			Bitmap [] newAnimalSad = new Bitmap [12];
			Bitmap [] newAnimalKid = new Bitmap [12];
			Bitmap [] newAnimalKidSad = new Bitmap [12];

			String zeros = "000";
			for( int i = 0; i < maxFrames; i++){
				if( (i + 1) >= 10){
					zeros = "00";
				}
				newAnimal [i] = UtilDordalix.loadImageAssetsSimple(itemsAnimalsActives.get(getIndexByID(id)).getPatchAnimalHappy() + zeros + (i + 1) + ".png", false);
				newAnimalSad [i] = UtilDordalix.loadImageAssetsSimple(itemsAnimalsActives.get(getIndexByID(id)).getPatchAnimalSad() + zeros + (i + 1) + ".png", false);
				newAnimalKid [i] = UtilDordalix.loadImageAssetsSimple(itemsAnimalsActives.get(getIndexByID(id)).getPatchAnimalKidHappy() + zeros + (i + 1) + ".png", false);
				newAnimalKidSad [i] = UtilDordalix.loadImageAssetsSimple(itemsAnimalsActives.get(getIndexByID(id)).getPatchAnimalKidSad() + zeros + (i + 1) + ".png", false);
			}

			itemsAnimalsActives.get(getIndexByID(id)).setAnimalHappy( newAnimal );
			itemsAnimalsActives.get(getIndexByID(id)).setAnimalSad( newAnimalSad );
			itemsAnimalsActives.get(getIndexByID(id)).setAnimalKidHappy( newAnimalKid );
			itemsAnimalsActives.get(getIndexByID(id)).setAnimalKidSad( newAnimalKidSad );
		}

		private void loadBuildingsImg(int id, int typeStructure, int idUpgrade){

			switch( typeStructure ){
			case 5:
			case 6:
			case 7:
			case 10:
			case 11:
			case 12:
			case 13:
				itemsBuilding.get(getIndexByID(id)).setImage(UtilDordalix.loadImageAssetsSimple(itemsBuilding.get(getIndexByID(id)).getPatch(), false), idUpgrade);
				break;
			default:
				itemsBuilding.get(getIndexByID(id)).setImage(UtilDordalix.loadImageAssetsSimple(itemsBuilding.get(getIndexByID(id)).getPatch() + (idUpgrade + 1) + ".png"  , false), idUpgrade);
				break;
			}

		}

		private int getIndexByID(int idSearch){
			for(int i = 0; i < itemsBuilding.size(); i++){
				if(itemsBuilding.get(i).getId() == idSearch){
					return i;
				}
			}

			for(int i = 0; i < itemsAnimalsActives.size(); i++){
				if(itemsAnimalsActives.get(i).getId() == idSearch){
					return i;
				}
			}

			for(int i = 0; i < itemsCrops.size(); i++){
				if(itemsCrops.get(i).getId() == idSearch){
					return i;
				}
			}

			return -1;
		}

		private boolean touchUpStateMainMarket( MotionEvent e, boolean theres_Click ){
			int marketItem_X = mCanvasWidth / 2 - ( backgroundItemMarket.getWidth() + spaceBetItem_X ) * 3 / 2, marketItem_Y = mCanvasHeight / 2 - backgroundGeneral.getHeight() / 2 + spaceBetBorderBackgrSuper;

			int nSquare = 6;
			for( int i = 0; i < nSquare; i++){
				if( UtilDordalix.thereIsTouch(e, marketItem_X, marketItem_X + backgroundItemMarket.getWidth(), marketItem_Y, marketItem_Y + backgroundItemMarket.getHeight() ) ){
					if( theres_Click ){
						//solo se comprueba si se ha tocado la tercera casilla
						return i == 2;
					}
					switch (i) {
					case 0:
						setStateGame((byte) 48);
						break;
					case 1:
						setStateGame((byte) 8);
						showNumberPage(lastPageCrops);
						break;
					case 2:
						setStateGame((byte) 11);
						showNumberPage(lastPageAnimal);
						if( PetShopCanvas.tutorialGame ){
							animationCursor = true;
							chooseItemInShop( itemsAnimalsActives.size(), 3 );
						}
						break;
					case 3:
						setStateGame((byte) 9);
						showNumberPage(lastPageDeco);
						break;
					case 4:
						setStateGame((byte) 42);
						break;
					case 5:
						setStateGame((byte) 24);
						break;
					}
				}
				if( i == 2 ){
					marketItem_X = mCanvasWidth / 2 - ( backgroundItemMarket.getWidth() + spaceBetItem_X ) * 3 / 2;
				}else{
					marketItem_X += backgroundItemMarket.getWidth() + spaceBetItem_X;
				}

				if( i == 2 ){
					marketItem_Y += backgroundItemMarket.getHeight() + spaceBetItem_Y;
				}
			}

			return false;
		}

		private void updateLastPage(){
			switch( stateGame ){
			case 11:
				lastPageAnimal = currentPage;
				break;
			case 8:
				lastPageCrops= currentPage;
				break;
			case 9:
				lastPageDeco = currentPage;
				break;
			}
		}

		private void showNumberPage(int indexPage){
			if( indexPage != 0 ){
				startObjects = ( indexPage - 1 ) * 3 - 1;
				endObjects   = ( indexPage - 1 ) * 3 + 4;
				currentPage = indexPage;
			}
		}

		private int getQuantityBuildingsPut(int idAnimal){
			int quantityBuildingConstruc = 0;
			for(int i = 0; i < nBuildingsPut; i++){
				//se cuentan los edificios de tipo 4 con el mismo animal
				if( buildingsPut[i].getClassType() == 4 ){
					if( buildingsPut[i].getFamilyAnimal().getId() == idAnimal ){
						quantityBuildingConstruc++;
					}
				}

			}
			return quantityBuildingConstruc;
		}
	}

}

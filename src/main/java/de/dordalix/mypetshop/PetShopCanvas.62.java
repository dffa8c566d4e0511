package de.dordalix.mypetshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import de.dordalix.mypetshop.model.ActionMultitouch;
import de.dordalix.mypetshop.model.ActionMultitouchEnum;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.CarTruck;
import de.dordalix.mypetshop.model.ExpansionBuilding;
import de.dordalix.mypetshop.model.ItemAnimation;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.ItemIconCrops;
import de.dordalix.mypetshop.model.ItemStorage;
import de.dordalix.mypetshop.model.MissionTruck;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public static Buildings[] buildingsPut = new Buildings[150];
	public static int[][] mapContaints;

	private int[][] mapExpansionCrops;

	// Variaveis Globais do Sistema
	private int initExpand_X, initExpand_Y, modeChooseSpace;

	// Sistema de Animacao Quantidade
	private Bitmap [] animationStarRecollect;
	private int indexStarAnim;
	private boolean animationQuantity;
	private long animationQuantityTime;
	private ArrayList<ItemAnimation> listItemAnimations;

	// Odinamento sobre animais
	private int breedingChoose_1, breedingChoose_2, crossBreedChoosed;

	// Variaveis relativas ao jogo do Roulette
	private int speedRullet, cellWinRulet;
	private boolean spinFree;

	// Caminhao e sua missao
	private MissionTruck missionTruck;
	private long timeCarTruck = 15L;
	private CarTruck carTruck = new CarTruck(27, 19);

	// Animacao de nuvens ao abrir uma construcao
	private Bitmap cloudAnimation1, cloudAnimation2, cloudAnimation3;
	protected boolean animationCloudActive;
	private int currentNumberCloud, posInitStar_X, posInitStar_Y, numberStarAnimation;
	private int[] cloudAnimation1_X, cloudAnimation1_Y,
			cloudAnimationType, starAnimation_X, starAnimation_Y, starAnimationType;

	// Feedmill
	private int pageInStorage;

	// Storage
	private ArrayList<ItemStorage> itemStorage;

	private ArrayList<ItemIconAnimal> itemsAnimalsActives;
	private ArrayList<ItemIconCrops> itemsCrops;

	private ArrayList<ActionMultitouch> multitouchList;
	private ArrayList<ExpansionBuilding> expansionBuilding;

	// Posicao da animacao de quantidade
	private int posAnimationQuantity_X, posAnimationQuantity_Y;

	// Modo de mover edificios
	private boolean stateOnlyGreen;

	// Posicao Edificio
	private int buildingChosen;
	private int nBuildingsPut;
	private int quantityCropToSell;

	// Fontes diferentes
	private Paint fontCenterWhiteMed;

	private Context mContext;

	private int SOUND_CONSTRUCTION_FINISHED;

	/* Variaveis de botoes para troca no menu */
	private ImageButton panelCoins, panelDiamonds, panelSeeds,
			starNivelEmpty, starNivelFull;

	protected byte stateGame = 1;
	private byte backupStateGame = 1;

	/** Variavei das metas de cada elemento do jogo. */

	private int pageAchievements;
	private int CURRENT_QUANTITY_ACHIEVEMENTS[];
	private int LEVEL_ACHIEVEMENTS[];

	private final int ACHIEVEMENTS_INFO[][];

	// Render the view..
	public class GameThread extends Thread {
		private void paintAnimationQuantityUp (Canvas canvas) {
			if (animationQuantity) {
				if (indexStarAnim >= 0) {
					canvas.drawBitmap(animationStarRecollect[indexStarAnim], (posAnimationQuantity_X - animationStarRecollect[indexStarAnim].getWidth() / 2), (posAnimationQuantity_Y - animationStarRecollect[indexStarAnim].getHeight() / 2), null);
				}

				// ANIMA??O DE QUANTIDADE
				boolean lastItem = true;
				for (ItemAnimation item : listItemAnimations) {
					item.paint(canvas, fontCenterWhiteMed);
					if (item.isActive()) {
						item.update();

						// Animar o painel dos itens
						if (!item.isActive()) {
							switch (item.getType()) {
								case 0: panelCoins.setSelected(true); break;
								case 2: panelDiamonds.setSelected(true); break;
								case 3: panelSeeds.setSelected(true); break;
								case 1:
									starNivelFull.setSelected(true);
									starNivelEmpty.setSelected(true);
								break;
							}
						}
					}
					if (item.isActive()) {
						lastItem = false;
					}
				}

				if (System.currentTimeMillis() - animationQuantityTime >= 50) {
					animationQuantityTime = System.currentTimeMillis();
					indexStarAnim--;
					if (lastItem) {
						listItemAnimations.clear();
						indexStarAnim = 1;
						animationQuantity = false;
					}
				}
			} // FIM DA ANIMA??O DA QUANTIDADE
		}

		/* Verificar se toucou em expansion de plantas
		 * @param touch multi
		 * @return boolean se a anima??o foi lan?ada ou n?o */
		private boolean touchInExpansionCrop(int[][] multis) {
			final int X = 26, Y = 9;
			boolean activeExpansion = false;
			int x_scale = multis[0][0] - X, z_scale = multis[0][1] - Y;

			if (	z_scale >= 0 && x_scale >= 0 &&
					(z_scale / 4) <= 0 && x_scale <= 16 &&
					x_scale >= 0 && (z_scale / 4) >= 0) {

				if (mapExpansionCrops[z_scale / 4][x_scale / 1] == 1) {
					activeExpansion = true;
					initExpand_X = ((x_scale / 1) * 1) + X;
					initExpand_Y = ((z_scale / 4) * 4) + Y;
					stateGame = 17;
					desSelectAll();
				}
			}

			return activeExpansion;
		}

		/* Verificar se toucou em expansion
		 * @param touch multi
		 * @return boolean se a anima??o foi lan?ada ou n?o */
		private boolean touchInExpansion(int[][] touch) {
			boolean activeExpansion = false;
			byte state = 51;

			/* Verificar qual estado da grama */
			if (expansionBuilding.get(Constants.currentExpansionPetShop).getQuantityRequired()[0] == 0) {
				state = 15;
			}

			/* Verificar se está dentro do mapa */
			if (touch[0][1] >= 0 && touch[0][0] >= 0
					&& touch[0][1] < 40
					&& touch[0][0] < 40) {

				/* Verificar Estado */
				if (mapContaints[touch[0][1]][touch[0][0]] == 8) {
					state = 16;
				} else if (mapContaints[touch[0][1]][touch[0][0]] == 19) {
					state = 15;
				}

				/* Verificar a coluna e a linha da expansao */
				if (touch[0][1] >= 17 && touch[0][1] <= Constants.startExpansionY && touch[0][0] == Constants.startExpansionX) {
					activeExpansion = true;
					stateGame = state;
				} else if (touch[0][0] >= 16 && touch[0][0] <= Constants.startExpansionX && touch[0][1] == Constants.startExpansionY) {
					activeExpansion = true;
					stateGame = state;
				}
			}

			return activeExpansion;
		}

		/**
		 * Fun??o para guiar o toch pelo usu?rio numa posi??o toucada (iten_x, itemY).
		 *
		 * @param touch posi??o do toque.
		 * @param onlyVerificateTouch verficar se s? verificando sem efetuar nenhuma acao de toque.
		 * @return Verdadeirou ou Falso, depedendo se o toch foi efetivo ou n?o em cima de algum item.
		 */
		private boolean touchInBuilding(int[][] touch, boolean onlyVerificateTouch, MotionEvent event) {
			boolean active = false;

			for (int i = 0; i < nBuildingsPut; i++) {

				if (	(buildingsPut[i].getTiledX() == touch[0][0] && buildingsPut[i].getTiledY() == touch[0][1]) ||
						(buildingsPut[i].isFourSpace() && ((buildingsPut[i].getTiledX_1() == touch[0][0] &&	buildingsPut[i].getTiledY_1() == touch[0][1]) ||
						(buildingsPut[i].getTiledX_2() == touch[0][0] && buildingsPut[i].getTiledY_2() == touch[0][1]) ||
						(buildingsPut[i].getTiledX_3() == touch[0][0] && buildingsPut[i].getTiledY_3() == touch[0][1])))) {

					/* Desselecionar os Animais. */
					desSelectAll();
					buildingChosen = i;
					active = true;

					if (!onlyVerificateTouch) {
						World.posMoveFreeX = 0;
						World.posMoveFreeY = 0;

						switch (buildingsPut[i].getClassType()) {
							case 1:
								touchInBuildingStorage();
								break;
							case 2:
								touchInBuildingAchievements();
								break;
							case 3:
								touchInBuildingFeedMill();
								break;
							case 5:
							case 6:
							case 7:
								touchInBuildingSpecials(i); break;
							case 10: break;
							case 11: touchInBuildingTruck(); break;
							case 12: touchInBuildingWheel(); break;
							case 13: touchInBuildingBreed(); break;
							default:
								touchInBuildingAnimals(i, event);
								soundAnimal(buildingsPut[buildingChosen].getFamilyAnimal().getTypeAnimal(),
										buildingsPut[buildingChosen].getFamilyAnimal().getId());
								break;
						}
					}
					break;
				}

			}

			return active;
		}


		/**
		 * Fun??o que debe realizar toas as a??es perantes o toque no Caminh?o
		 */
		private void touchInBuildingTruck() {
			/* Verificar se está pronto pra enviar o caminhão. */
			if (carTruck.isActive() && carTruck.isStop()) {
				boolean activeRecompense = true;
				for (int i = 0; i < missionTruck.getTypeItemRequired().length; i++) {
					/* Verificar Quantidade Materials */
					int quantityInStorage = getQuantityItemInStorage(itemsCrops.get(missionTruck.getTypeItemRequired()[i]).getId());
					if (quantityInStorage < missionTruck.getQuantityItemRequired()[i]) {
						activeRecompense = false;
						break;
					}
				}

				/* Verificar se está inativo para recolectar de volta. */
				if (missionTruck.isReward()) {
					missionTruck.setReward(false);
					assignQuantity(0, 0, 0, 0, 0,
							missionTruck.getRewardCoins(),
							missionTruck.getRewardXp(), carTruck.getPosition_X(), carTruck.getPosition_Y());

					/* Verificar se ganou algum Bônus */
					if (UtilDordalix.random(1, 100) < 65) {
						stateGame = 30;
						speedRullet = 0;
						UtilDordalix.rotateScale = 10.0f;
						cellWinRulet = 0;
						spinFree = true;
					}
				} else if (activeRecompense) {
					/* Verificar se foi concluido e realizar a recompensa. */
					carTruck.setStop(false);
					timeCarTruck = 40L;
					restValueMission(14, 0, 1);
					validateAchievements(3, 1);

					for (int i = 0; i < missionTruck.getTypeItemRequired().length; i++) {
						for (ItemStorage item : itemStorage) {
							if (itemsCrops.get(missionTruck.getTypeItemRequired()[i]).getId() == item.getId()) {
								item.setQuantity(item.getQuantity() - missionTruck.getQuantityItemRequired()[i]);
								break;
							}
						}
					}
				} else {
					/* Puxar menu para ser completo. */
					stateGame = 37;
				}
			}
		}

		/**
		 * Fun??o para ajustar as mensages e os pets e suas especias.
		 *
		 * @param i
		 */
		private void touchInBuildingSpecials(int i) {
			if (!stateOnlyGreen) {
				stateGame = 29;
			}
		}

		/**
		 * Fun??o para colocar o estado do storage, en modo defini??o da venda.
		 */
		private void touchInBuildingStorage() {
			if (!stateOnlyGreen) { stateGame = 18; quantityCropToSell = 0; pageInStorage = 1; }
		}

		/**
		 * Fun??o para colocar o estado do feedmill.
		 */
		private void touchInBuildingFeedMill() {
			if (!stateOnlyGreen) { stateGame = 19; quantityCropToSell = 0; pageInStorage = 1; }
		}

		/**
		 * Fun??o para colocar o estado do breeding, o proceso de castra??o dos animais.
		 */
		private void touchInBuildingBreed() {
			if (buildingsPut[buildingChosen].isReady()) {
				stateGame = 32;
				breedingChoose_1 = -1;
				breedingChoose_2 = -1;
				crossBreedChoosed = -1;
			} else {
				backupStateGame = -1;
				goToCompleteMaterials(buildingChosen);
				stateGame = 14;
			}
		}

		/**
		 * Fun??o para colocar o estado da loteria!
		 */
		private void touchInBuildingWheel() {
			if (!stateOnlyGreen) {
				stateGame = 30;
				speedRullet = 0;
				UtilDordalix.rotateScale = 10.0f;
				cellWinRulet = 0;
			}
		}

		/**
		 * Fun??o para selecionar a janela dos achievements, tendo informa??o sobre discierto.
		 */
		private void touchInBuildingAchievements() {
			if (!stateOnlyGreen) {
				stateGame = 20;

				/* Caso os achievements estejam ativos, ai procurar se tem. */
				if (Constants.achiviementsActive) {
					for (int s = 0; s < CURRENT_QUANTITY_ACHIEVEMENTS.length; s+=2) {

						if (CURRENT_QUANTITY_ACHIEVEMENTS[s] >= ACHIEVEMENTS_INFO[s][LEVEL_ACHIEVEMENTS[s] * 2]) {
							pageAchievements = s;
							break;
						} else {
							if (s+1 < CURRENT_QUANTITY_ACHIEVEMENTS.length) {
								if (CURRENT_QUANTITY_ACHIEVEMENTS[s+1] >= ACHIEVEMENTS_INFO[s+1][LEVEL_ACHIEVEMENTS[s+1] * 2]) {
									pageAchievements = s;
									break;
								}
							}
						}

					}
				}

			}
		}

		/**
		 * Validar se não tem nenhum action com a mesma atividade, ou seja que toucou no mesmo objeto.
		 * @param touchX coordenada x do toque.
		 * @param touchY coordenda y do toque
		 * @return true se ainda n?o tem nenhum action nessa posi??o.
		 */
		private boolean validateNoRepeatAction(int touchX, int touchY) {
			boolean noHas = true;
			for (ActionMultitouch action : multitouchList) {
				if (action.getTouchX() == touchX && action.getTouchY() == touchY) {
					noHas = false;
					break;
				}
			}
			return noHas;
		}

		/* Toque num edificio de animais */
		private void touchInBuildingAnimals(int i, MotionEvent event) {
			/* Cancelar por completo a janela do tempo, pois o jogador toucou em outro animal. */
			buildingsPut[i].setShowTimeUnderConstruction(false);

			/* Verifica se estado move, gira completamente o edificio. */
			if (stateOnlyGreen) {
				modeChooseSpace = 2;
				buildingsPut[i].setMenuRotate(true);

				/* Defini se menu est? aberto ou n?o para clicar nele. */
			} else if (!buildingsPut[i].isMenuRotate() && buildingsPut[i].isReady()) {
				if (buildingsPut[i].getFamilyAnimal().isReadyToReward()) {
					ActionMultitouch action = new ActionMultitouch(ActionMultitouchEnum.RECOLECT_ANIMAL, (buildingsPut[i].getTiledX() + 1), buildingsPut[i].getTiledY());
					action.setObjectChose(i);

					/* DONT HAVE MORE THAN TWO REQUEST IN FINGER. */
					if (validateNoRepeatAction(action.getTouchX(), action.getTouchY())) {
						multitouchList.add(action);
					}
				} else if (buildingsPut[i].getFamilyAnimal().isReadyMaintenance()) {
					ActionMultitouch action = new ActionMultitouch(ActionMultitouchEnum.MAINTENCE_ANIMAL, (buildingsPut[i].getTiledX() + 1), buildingsPut[i].getTiledY());
					action.setObjectChose(i);

					/* DONT HAVE MORE THAN TWO REQUEST IN FINGER. */
					if (validateNoRepeatAction(action.getTouchX(), action.getTouchY())) {
						multitouchList.add(action);
					}
				} else {
					/* Se En estado Producindo, ent?o n?o deve alimentar. */
					if (!buildingsPut[i].getFamilyAnimal().isProducing()) {
						ActionMultitouch action = new ActionMultitouch(ActionMultitouchEnum.FEED_ANIMAL, (buildingsPut[i].getTiledX() + 1), buildingsPut[i].getTiledY());
						action.setObjectChose(i);

						/* DONT HAVE MORE THAN TWO REQUEST IN FINGER. */
						if (validateNoRepeatAction(action.getTouchX(), action.getTouchY())) {
							multitouchList.add(action);
						}
					} else {
						buildingsPut[i].setShowTimeUnderConstruction(true);
					}
				}
			} else {
				if (!buildingsPut[i].isOpenBuilding()) {
					/* No está aberto o construction, ent?o botar janela de tempo. */
					buildingsPut[i].setShowTimeUnderConstruction(true);
				} else {
					openBuilding(i);
				}
			}
		}

		/* Processo para abrir o construction */
		private void openBuilding(int i) {
			/* Colocar efeito de anima??o em cima do constru??o, e estrelas do click. */
			final int position [] = calculatePosInitialMap
			(buildingsPut[i].getTiledX(), buildingsPut[i].getTiledY());
			inicializateAnimationCloud(position[0] + World.posWorldX, position[1] + World.posWorldY);

			buildingsPut[i].setReady(true);
			/* S? se for animal ? chamada a produ??o. */
			if (buildingsPut[i].getClassType() == 4) {
				/* Assignar o tempo do produto. */
				buildingsPut[i].getFamilyAnimal().setTimeToProduce(
				itemsAnimalsActives.get(getIndexByID(buildingsPut[i].getFamilyAnimal().getId())).getTime());
				restValueMission(7, buildingsPut[i].getFamilyAnimal().getId(), 1);
				restValueMission(11, 0, 1);
				restValueMission(10, buildingsPut[i].getFamilyAnimal().getId(), 1);

				validateAchievements(13, 1);
				playSound(mContext, SOUND_CONSTRUCTION_FINISHED);
			}
		}
		
		/* Lan?ar a anima??o das nuvens e estrelas na posi??o dada. */
		private void inicializateAnimationCloud(int initCloud_X, int initCloud_Y) {
			animationCloudActive = true;
			
			// Inicializar anima??o em si, para as telas!
			posInitStar_X = initCloud_X;
			posInitStar_Y = initCloud_Y;

			// Centros das nuvens
			int center_cloud_X = initCloud_X - 90;
			int center_cloud_Y = initCloud_Y;
			
			// Estrela
			for (int i = 0; i < numberStarAnimation; i++) {
				starAnimation_X[i] = center_cloud_X + 176;
				starAnimation_Y[i] = center_cloud_Y + 30;
				
				// Asignar aletoriamente o tipo de estrela que sair?
				starAnimationType[i] = UtilDordalix.random(1, 4);
			}
			
			int initPos_X[] = {45, 93, 136, 258, 232, 235, 159};
			int initPos_Y[] = {46, 71, 71, 46, 65, 102, 88};

			
			// Centro das nuvens com rela??o a textura inicial!
			for (int i = 0; i < currentNumberCloud; i++) {
				switch (cloudAnimationType[i]) {
					case 1:
						initPos_X[i] += (cloudAnimation1.getWidth() / 2);
						initPos_Y[i] += (cloudAnimation1.getHeight() / 2);
						break;
					case 2:
						initPos_X[i] += (cloudAnimation2.getWidth() / 2);
						initPos_Y[i] += (cloudAnimation2.getHeight() / 2);
						break;
					case 3:
						initPos_X[i] += (cloudAnimation3.getWidth() / 2);
						initPos_Y[i] += (cloudAnimation3.getHeight() / 2);
						break;
				}
				
				cloudAnimation1_X[i] = initPos_X[i] + center_cloud_X;
				cloudAnimation1_Y[i] = initPos_Y[i] + center_cloud_Y;
			}
			
		}

	}
	
}

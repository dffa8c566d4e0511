package de.dordalix.mypetshop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import code.dordalix.pethotel.R;
import de.dordalix.mypetshop.model.Buildings;
import de.dordalix.mypetshop.model.GuestBook;
import de.dordalix.mypetshop.model.ItemIconAnimal;
import de.dordalix.mypetshop.model.Mission;
import java.util.ArrayList;

public class PetShopCanvas extends SurfaceView implements SurfaceHolder.Callback {

    public static Buildings [] buildingsPut = new Buildings[150];

    private int mCanvasHeight = 1;
    private int mCanvasWidth = 1;

    private ArrayList<GuestBook> guestBooks;
    private Bitmap              backgroundGeneral;
    private ImageButton buttonBack;
    private Bitmap              backgRewardGuestBook;
    private Bitmap              backgGuestBook;
    private Bitmap coinSmall;
    private Bitmap xpSmall;
    private ImageButton panelCoins;
    private ImageButton panelDiamonds;
    private ImageButton buttonArrow;

    private int posPanelMarket_Y;
    private int generalShopOffsetPanelDiamondsX;
    private int spaceBetItem_X;
    private int spaceBetBorderBackgrSuper;
    private int indexGuestBook;
    private int Pos_Init_Market_Y;
    private int moveItemMission_Y;

    private Bitmap buttonCashIn;
    private Bitmap buttonCashInLocked;
    private Bitmap vistoImage;

    private ArrayList<ItemIconAnimal> itemsAnimals;

    protected int quantityDiamonds;
    protected int quantityCoins;

    private int initMarketMission;
    private Bitmap itemMissionBackg;
    private ImageButton arrowUpMission;
    private ImageButton arrowDownMission;
    private Mission[] missions;
    private int startObjects;
    private int endObjects;
    private Bitmap infoIcon;
    private int nBuildingsPut;
    private int titleAuxGeneral_Y;
    private int missionChosen;

    private Paint fontCenterWhiteMed;
    private Paint fontCenterWhiteBig;
    private Paint fontTitleLeft;
    private Paint fontMainUi;
    private Paint fontNameItems;
    private Paint fontLeftWhiteMed;

    public class GameThread extends Thread {

        private void paintStateGuestBook(Canvas canvas){


            paintStateMainGame(canvas);
            paintBackGeneral(canvas,null,null);
            panelDiamonds.setPosX(mCanvasWidth/2 - generalShopOffsetPanelDiamondsX);
            panelDiamonds.setPosY(mCanvasHeight/2-backgroundGeneral.getHeight()/2+posPanelMarket_Y);
            panelDiamonds.paintWithText(canvas,""+quantityDiamonds,fontMainUi,UtilDordalix.correctPosAccordingScrenn_X(20),UtilDordalix.correctPosAccordingScrenn_Y(10));

            panelCoins.setPosX(panelDiamonds.getPosX()+panelDiamonds.getImage().getWidth()+4);
            panelCoins.setPosY(mCanvasHeight/2-backgroundGeneral.getHeight()/2+posPanelMarket_Y);
            panelCoins.paintWithText(canvas,""+quantityCoins,fontMainUi,UtilDordalix.correctPosAccordingScrenn_X(20),UtilDordalix.correctPosAccordingScrenn_Y(10));


            //TITLE
            canvas.drawText(getStringById(R.string.GUEST_BOOK),buttonBack.getPosX()+buttonBack.getImage().getWidth()+10,
                    buttonBack.getPosY()+buttonBack.getImage().getHeight()/4*3,fontTitleLeft);

            int coorXItem = mCanvasWidth/2 - (backgGuestBook.getWidth()+spaceBetItem_X)*3/2;
            int coorYItem =mCanvasHeight/2-backgroundGeneral.getHeight()/2+spaceBetBorderBackgrSuper;
            int total = 0,success = 0;

            GuestBook           guestBook = guestBooks.get(indexGuestBook);




            for(int i = 0;i<guestBook.getAnimals().length;i++){
                if(guestBook.getAnimals()[i] != -1){

                    canvas.drawBitmap(backgGuestBook,coorXItem,coorYItem,null);
                    canvas.drawBitmap(infoIcon,coorXItem+backgGuestBook.getWidth()-infoIcon.getWidth(),coorYItem,null);
                    int indexItem = 0;
                    for(int h =0;h<itemsAnimals.size();h++){
                        if(itemsAnimals.get(h).getId() == guestBook.getAnimals()[i]){
                            indexItem = h;
                            break;
                        }
                    }
                    float escala = 0.8f;
                    if(existAnimal(guestBook.getAnimals()[i])){
                        UtilDordalix.paintImageReduce(canvas,itemsAnimals.get(indexItem).getIcon(),
                                (int)(coorXItem + backgGuestBook.getWidth()/2 - (itemsAnimals.get(indexItem).getIcon().getWidth()*escala)/2)
                                ,(int)(coorYItem+backgGuestBook.getHeight()/5*3 - (itemsAnimals.get(indexItem).getIcon().getHeight()*escala)/2)
                                ,escala);
                        UtilDordalix.paintImageReduce(canvas,Constants.iconAgree.getImage(),
                                (int)(coorXItem + backgGuestBook.getWidth() - (Constants.iconAgree.getImage().getWidth()*escala))
                                ,(int)(coorYItem+backgGuestBook.getHeight() - (Constants.iconAgree.getImage().getHeight()*escala))
                                ,escala);
                        success++;
                    }else{
                        UtilDordalix.paintImageReduce(canvas,UtilDordalix.toSephia(itemsAnimals.get(indexItem).getIcon()),
                                (int)(coorXItem + backgGuestBook.getWidth()/2 - (itemsAnimals.get(indexItem).getIcon().getWidth()*escala)/2)
                                ,(int)(coorYItem+backgGuestBook.getHeight()/5*3 - (itemsAnimals.get(indexItem).getIcon().getHeight()*escala)/2)
                                ,escala);
                    }
                    Paint paint = fontNameItems;
                    UtilDordalix.paintDivisionText(canvas,itemsAnimals.get(indexItem).getName(),coorXItem+backgGuestBook.getWidth()/2
                            ,coorYItem+4+(int)paint.getTextSize(),15,paint);
                    total++;
                }

                coorXItem+=backgGuestBook.getWidth()+spaceBetItem_X;
                if(i==1) {
                    coorXItem = mCanvasWidth / 2 - (backgGuestBook.getWidth() + spaceBetItem_X) * 3 / 2;
                    coorYItem+=backgGuestBook.getHeight()+5;
                }
            }

            canvas.drawText(guestBook.getName(),mCanvasWidth/2+backgroundGeneral.getWidth()/4,
                    Pos_Init_Market_Y+UtilDordalix.correctPosAccordingScrenn_Y(80),fontCenterWhiteBig);

            canvas.drawBitmap(backgRewardGuestBook,mCanvasWidth/2+backgroundGeneral.getWidth()/4-backgRewardGuestBook.getWidth()/2,
                    Pos_Init_Market_Y+UtilDordalix.correctPosAccordingScrenn_Y(100),null);
            if(!guestBook.isGetReward()) {
                if(canGetReward(guestBook)){
                    canvas.drawBitmap(buttonCashIn, mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4 -
                            buttonCashIn.getWidth() / 2, Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(270), null);
                }else{
                    canvas.drawBitmap(buttonCashInLocked, mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4 -
                            buttonCashIn.getWidth() / 2, Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(270), null);
                }
                canvas.drawText(getStringById(R.string.CASH_IN), mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4, Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(480), fontCenterWhiteMed);
                canvas.drawText(getStringById(R.string.REWARD), mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4, Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(150), fontCenterWhiteMed);
                UtilDordalix.PaintTextWithImageInLine(canvas,guestBook.getRewardGold()+"",coinSmall,fontLeftWhiteMed,
                        mCanvasWidth/2 + backgroundGeneral.getWidth() / 4,Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(210),false,1.0f);
                UtilDordalix.PaintTextWithImageInLine(canvas,guestBook.getRewardXp()+"",xpSmall,fontLeftWhiteMed,
                        mCanvasWidth/2 + backgroundGeneral.getWidth() / 4,Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(260),false,1.0f);
            }else{
                canvas.drawBitmap(vistoImage,mCanvasWidth/2+backgroundGeneral.getWidth()/4-vistoImage.getWidth()/2,
                        Pos_Init_Market_Y+UtilDordalix.correctPosAccordingScrenn_Y(210),null);
                canvas.drawText(getStringById(R.string.COMPLETE), mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4, Pos_Init_Market_Y + UtilDordalix.correctPosAccordingScrenn_Y(440), fontCenterWhiteMed);
            }
            buttonArrow.setPosY(mCanvasHeight/2-buttonArrow.getImage().getHeight()/2);
            if(indexGuestBook>0){
                buttonArrow.setPosX(mCanvasWidth/2-backgroundGeneral.getWidth()/2);
                buttonArrow.paint(canvas);
            }

            if(indexGuestBook<guestBooks.size()-1){
                buttonArrow.setPosX(mCanvasWidth/2+backgroundGeneral.getWidth()/2-buttonArrow.getImage().getWidth());
                buttonArrow.paintFlip(canvas);
            }


            buttonBack.paint(canvas);


            canvas.drawText(success+"/"+total,mCanvasWidth / 2 + backgroundGeneral.getWidth() / 4+backgroundGeneral.getWidth()/4/4*3,Pos_Init_Market_Y+fontCenterWhiteBig.getTextSize(),fontCenterWhiteBig);


             paintPointPages(canvas,guestBooks.size(),indexGuestBook+1,1,null);

        }
        private boolean existAnimal(int id_animal){
            for(int i=0;i<nBuildingsPut;i++){
                if(buildingsPut[i].getFamilyAnimal()!=null && buildingsPut[i].getFamilyAnimal().getId() == id_animal){
                    return true;
                }
            }
            return false;
        }

        private void paintStateFindableItems(Canvas canvas) {


            paintBackGeneral(canvas,null,null);
        }

        private void paintStateSubMission(Canvas canvas){
            paintStateMainGame(canvas);
            paintBackGeneral(canvas,missions[missionChosen].getName(),null);
            int coorX_gift = mCanvasWidth/2;
            int coorY_gift = mCanvasHeight/2-backgroundGeneral.getHeight()/2+titleAuxGeneral_Y+coinSmall.getHeight()/2;

            String[]                text = {missions[missionChosen].getRewardCoin()+"",missions[missionChosen].getRewardXP()+""};
            Bitmap[] images = {coinSmall,xpSmall};
            UtilDordalix.PaintTextWithImageInLine(canvas,text,images,fontLeftWhiteMed,coorX_gift,coorY_gift,false,1.0f);



            buttonBack.paint(canvas);

            // index of the only incomplete sub-mission, -3 if there are several
            int indexSkip = -2;


            for(int i =0;i<missions[missionChosen].getSubMission().length;i++){
                if(!missions[missionChosen].getSubMission()[i].isComplete()){
                    if(indexSkip==-2){
                        indexSkip = i;
                    }else{
                        indexSkip = -3;
                    }
                }
            }

            int heightItem = itemMissionBackg.getHeight()+2;
            int coorY = mCanvasHeight/2-backgroundGeneral.getHeight()/2+initMarketMission;

            canvas.save();





            canvas.translate(0, 0);

            canvas.clipRect(0, coorY, mCanvasWidth, heightItem * 3+coorY);
            coorY+=moveItemMission_Y-heightItem;
            for(int i = startObjects; i < endObjects;i++){
                if(i>=0){
                    if(i>=missions[missionChosen].getSubMission().length)break;
                    boolean isAnimButton = false;
                    if(indexSkip == i){
                        isAnimButton = true;
                    }
                    paintItemSubMission(canvas,mCanvasWidth/2-itemMissionBackg.getWidth()/2,coorY,missions[missionChosen].getSubMission()[i],isAnimButton);
                }

                coorY+=heightItem;
            }
            canvas.restore();

            if(startObjects>=0){
                arrowUpMission.setPosX(mCanvasWidth/2+backgroundGeneral.getWidth()/2-arrowDownMission.getImage().getWidth());
                arrowUpMission.setPosY(mCanvasHeight/2-backgroundGeneral.getHeight()/2+spaceBetBorderBackgrSuper);
                arrowUpMission.paint(canvas);
            }

            if(endObjects <= missions[missionChosen].getSubMission().length){

                arrowDownMission.setPosX(mCanvasWidth/2+backgroundGeneral.getWidth()/2-arrowDownMission.getImage().getWidth());
                arrowDownMission.setPosY(mCanvasHeight/2+backgroundGeneral.getHeight()/2-arrowDownMission.getImage().getHeight()-10);
                arrowDownMission.paint(canvas);
            }
            scrollingMission(missions[missionChosen].getSubMission().length);

        }







    } //GAME THREAD






}

package de.dordalix.mypetshop;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import billing.BillingService;
import code.dordalix.pethotel.R;

/**
 * Starts the game: shows the canvas, the loading screen and the more-games button, and hands itself to the canvas.
 */
public class MyPetShopActivity extends Activity {

	private PetShopCanvas petShopCanvas;
	private View loadingScreen;
	private View moreGamesButton;
	private final BillingService billing = new BillingService();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView adds content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		petShopCanvas = findViewById(R.id.petshop);
		loadingScreen = findViewById(R.id.loading);
		moreGamesButton = findViewById(R.id.more_games);
		// This hands this activity to the canvas; buyInGame reaches the game thread the same way.
		petShopCanvas.getThread(this);
	}

	public void hideLoadingScreen() {
		setVisibility(loadingScreen, View.GONE);
	}

	public void showMoreGamesButton() {
		setVisibility(moreGamesButton, View.VISIBLE);
	}

	public void hideMoreGamesButton() {
		setVisibility(moreGamesButton, View.GONE);
	}

	// the game thread calls these every frame: views change on the UI thread, and only when they must
	private void setVisibility(final View view, final int visibility) {
		if (view.getVisibility() != visibility) {
			runOnUiThread(new Runnable() {
				public void run() {
					view.setVisibility(visibility);
				}
			});
		}
	}

	public void closeGame() {
		finish();
	}

	public void buyInGame() {
		// The thread is paid only when the purchase returns true; otherwise the game state is
		// unchanged.
		if (billing.purchase(Constants.SKU_BUY)) {
			petShopCanvas.getThread(this).payPurcharse();
		}
	}
}

// Stand-in for the app store's in-app billing service (not rebuilt here): every purchase answers unpaid,
// unless a test's own call sets it to answer paid.
package billing;

public class BillingService {
	private static boolean paid = false;

	public static void setPaidForTest(boolean answerPaid) {
		paid = answerPaid;
	}

	public boolean purchase(String sku) {
		return paid;
	}
}

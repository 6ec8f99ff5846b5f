// Stand-in for Google Mobile Ads' AdSize: only the SMART_BANNER constant that the activities use,
// a full-width banner of a phone's usual banner height in dp.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Fixed at 50 dp here; Google's smart banner is 32, 50 or 90 dp by screen height.
	 */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	private AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}

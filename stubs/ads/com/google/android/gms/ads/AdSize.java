// Stand-in for Google Mobile Ads' AdSize: only the SMART_BANNER constant that the activities use.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}

/*
 * Static helpers that wire Google Mobile Ads native ad fields into a NativeAdView, toggle the
 * visibility of its registered asset views, write logs and join strings. bindContentViews,
 * bindOptionalViews and setAdvertiserAndGetHeadline register child views on the ad view, and the
 * icon, rating, advertiser, body, price, store and call-to-action helpers then read those
 * registered views back through the NativeAdView getters. So registration has to come first, or
 * those getters have no view to return.
 */
package app.ads.nativead;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.lang.reflect.Type;

import org.xmlpull.v1.XmlPullParser;

public class NativeAdHelper {

    /**
     * The label and value are joined with no separator, so "x=" and "5" give "x=5".
     */
    public static StringBuilder buildPair(String label, String value) {
        return new StringBuilder().append(label).append(value);
    }

    /**
     * commit() writes synchronously on the calling thread, and its boolean success result is
     * dropped here.
     */
    public static void saveInt(SharedPreferences sharedPreferences, String key, int value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * The drawable goes on the passed imageView, while visibility is set on the icon view
     * registered by bindOptionalViews; the two are only the same view if the caller passes that
     * one.
     */
    public static void bindIcon(ImageView imageView, Drawable icon, NativeAdView adView, int visibility) {
        imageView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    /**
     * getStarRating() returns a Double that is unboxed here, so the ad must carry a non-null
     * rating before this is called.
     */
    public static void bindStarRating(NativeAd nativeAd, RatingBar ratingBar, NativeAdView adView, int visibility) {
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }

    public static void bindAdvertiser(NativeAd nativeAd, TextView textView, NativeAdView adView, int visibility) {
        textView.setText(nativeAd.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }

    /**
     * findViewById searches only inside adView's own hierarchy, so each id must belong to the
     * layout that adView was inflated from.
     */
    public static void bindOptionalViews(NativeAdView adView, int iconId, int priceId, int ratingId, int storeId) {
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(ratingId));
        adView.setStoreView(adView.findViewById(storeId));
    }

    /**
     * The media view is taken as an argument rather than looked up by id, unlike the three
     * text-type views.
     */
    public static void bindContentViews(NativeAdView adView, MediaView mediaView, int headlineId, int bodyId, int callToActionId) {
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
    }

    /**
     * getParentFile() is null for a bare name such as "a.txt", so the path needs a directory part;
     * mkdirs' result is ignored, so a failure to create gives no signal.
     */
    public static void ensureParentDirs(String path) {
        new File(path).getParentFile().mkdirs();
    }

    /**
     * Display.getMetrics fills the supplied object in place, which is why a fresh one is created
     * and returned.
     */
    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    /**
     * The int is concatenated straight after the prefix, e.g. "count=" and 3 log "count=3".
     */
    public static void logDebug(String prefix, int value, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logInfo(String prefix, int value, String tag) {
        Log.i(tag, prefix + value);
    }

    /**
     * Appends to the caller's builder, so it keeps the fragment text after the call; the fragment
     * is rendered through its toString.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    public static void logMessage(StringBuilder builder, String text, String tag) {
        builder.append(text);
        Log.d(tag, builder.toString());
    }

    /**
     * The four strings are appended in argument order with no separators.
     */
    public static void appendAll(StringBuilder builder, String mainContent, String oldScreenName, String screenName, String adInfo) {
        builder.append(mainContent);
        builder.append(oldScreenName);
        builder.append(screenName);
        builder.append(adInfo);
    }

    /**
     * Two separate steps: registers the advertiser view, then returns the headline view that
     * bindContentViews registered earlier.
     */
    public static View setAdvertiserAndGetHeadline(NativeAdView nativeAdView, int resourceId) {
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(resourceId));
        return nativeAdView.getHeadlineView();
    }

    /**
     * Returns the same body view after changing it so the caller can go on working with it.
     */
    public static View setBodyVisibility(NativeAdView nativeAdView, int visibility) {
        nativeAdView.getBodyView().setVisibility(visibility);
        return nativeAdView.getBodyView();
    }

    public static View setCallToActionVisibility(NativeAdView nativeAdView, int visibility) {
        nativeAdView.getCallToActionView().setVisibility(visibility);
        return nativeAdView.getCallToActionView();
    }

    public static View setPriceVisibility(NativeAdView nativeAdView, int visibility) {
        nativeAdView.getPriceView().setVisibility(visibility);
        return nativeAdView.getPriceView();
    }

    public static View setStoreVisibility(NativeAdView nativeAdView, int visibility) {
        nativeAdView.getStoreView().setVisibility(visibility);
        return nativeAdView.getStoreView();
    }

    /**
     * Divides by count rather than by 3, e.g. (1+2+3)/3 = 2.0; a count of 0 gives Infinity, or NaN
     * when the sum is also 0.
     */
    public static double average(double value1, double value2, double value3, double count) {
        return (value1 + value2 + value3) / count;
    }

    /**
     * Linear mapping, e.g. target 320, resourceDpi 160, multiplier 0.5, baseDpi 100 gives
     * (320-160)*0.5+100 = 180.
     */
    public static float interpolate(float targetValue, float resourceDpi, float multiplier, float baseDpi) {
        return (targetValue - resourceDpi) * multiplier + baseDpi;
    }

    /**
     * The size is put on the banner before a request is built from the returned fresh builder and
     * loaded.
     */
    public static AdRequest.Builder applyAdSize(AdView adBanner, AdSize adSize) {
        adBanner.setAdSize(adSize);
        return new AdRequest.Builder();
    }

    /**
     * Puts the ad's headline into textView, then returns the registered media view so the caller
     * can give it media content.
     */
    public static MediaView bindBodyAndMedia(NativeAd nativeAd, TextView textView, NativeAdView nativeAdView) {
        textView.setText(nativeAd.getHeadline());
        return nativeAdView.getMediaView();
    }

    /**
     * capacity only presizes the builder and does not limit the result's length.
     */
    public static String formatKey(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * Values are interleaved in order, e.g. (16, "w", 3, "h", 4) gives "w3h4".
     */
    public static String buildKey(int capacity, String first, int firstValue, String second, int secondValue) {
        return new StringBuilder(capacity).append(first).append(firstValue).append(second).append(secondValue).toString();
    }

    /**
     * Media content goes onto the view, and the body text is returned for the caller to place.
     */
    public static String bindMediaContent(NativeAd nativeAd, MediaView mediaView) {
        mediaView.setMediaContent(nativeAd.getMediaContent());
        return nativeAd.getBody();
    }

    /**
     * The simple name appears twice, around s, e.g. String.class with "-" and "!" gives
     * "String-String!"; for an anonymous class getSimpleName() is empty.
     */
    public static String buildClassKey(Class cls, StringBuilder stringBuilder, String s, String s1) {
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(s);
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(s1);
        return stringBuilder.toString();
    }

    public static String concatIndex(String s, int i) {
        return s + i;
    }

    public static String concatUri(String s, Uri uri) {
        return s + uri;
    }

    /**
     * Plain int addition, which wraps around silently on overflow.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * String concatenation renders a null fragment as "null" rather than throwing.
     */
    public static String concatFragment(String s, Fragment fragment, String s1) {
        return s + fragment + s1;
    }

    public static String concatStrings(String s, String s1) {
        return s + s1;
    }

    public static String concatThree(String s, String s1, String s2) {
        return s + s1 + s2;
    }

    public static String concatType(String s, Type type) {
        return s + type;
    }

    /**
     * The millisecond count is placed directly before the method name with no separator, e.g.
     * 12345 and "onCreate" give "12345onCreate".
     */
    public static String appendTimestamp(StringBuilder stringBuilder, String methodName) {
        stringBuilder.append(System.currentTimeMillis());
        stringBuilder.append(methodName);
        return stringBuilder.toString();
    }

    public static String appendPair(StringBuilder stringBuilder, String s, String s1) {
        stringBuilder.append(s);
        stringBuilder.append(s1);
        return stringBuilder.toString();
    }

    public static String appendTriple(StringBuilder stringBuilder, String s, String s1, String s2) {
        stringBuilder.append(s);
        stringBuilder.append(s1);
        stringBuilder.append(s2);
        return stringBuilder.toString();
    }

    public static String appendQuad(StringBuilder stringBuilder, String s, String s1, String s2, String s3) {
        stringBuilder.append(s);
        stringBuilder.append(s1);
        stringBuilder.append(s2);
        stringBuilder.append(s3);
        return stringBuilder.toString();
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String str) {
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * The File is appended through its toString path and name follows with no separator, so name
     * must begin with one to form a child path.
     */
    public static StringBuilder fileBuilder(File path, String name) {
        return new StringBuilder().append(path).append(name);
    }

    public static RemoteException createRemoteException(String message, Throwable throwable) {
        // The message and cause go only to the log; the returned exception carries neither.
        Log.e("Ads", message, throwable);
        return new RemoteException();
    }

    public static StringBuilder newBuilder(String header) {
        return new StringBuilder().append(header);
    }

    /**
     * For example "n=", 2, ";" gives "n=2;".
     */
    public static StringBuilder newBuilderWithInt(String header, int value, String suffix) {
        return new StringBuilder().append(header).append(value).append(suffix);
    }
}

package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xmlpull.v1.XmlPullParser;

/**
 * Static string, logging and bundle helpers. An int length argument only sizes the StringBuilder:
 * a low value costs a reallocation, never content.
 */
public class AppUtils2 {
    public static void logWarning(int length, String part1, String part2, String part3, String tag) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        // Logs at warning level under the given tag.
        Log.w(tag, sb.toString());
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    public static void addEntry(Class cls, String str, String str2, ArrayList list) {
        // Appends a new TypeEntry to the caller's list.
        list.add(new TypeEntry(cls, str, str2));
    }
    */

    public static void appendFragmentAndLog(StringBuilder sb, Fragment instantiate, String str) {
        sb.append(instantiate);
        Log.d(str, sb.toString());
    }

    public static void appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static Bundle createStringBundle(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        return bundle;
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    public static RemoteException logRemoteException(String msg, Throwable t) {
        EcUtil.logThrowable(msg, t);
        // Logs the cause, then returns a new RemoteException with no message or cause for the
        // caller to throw.
        return new RemoteException();
    }

    public static RemoteCallback readBinderFromParcel(Parcel parcel) {
        RemoteCallback callback = RemoteCallback.Stub.asInterface(parcel.readStrongBinder());
        // The binder is read before the parcel is recycled, and the parcel must not be used
        // afterwards.
        parcel.recycle();
        return callback;
    }
    */

    public static String concatStringInt(int length, String prefix, int number) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(prefix);
        sb.append(number);
        return sb.toString();
    }

    public static String concatStringIntStringInt(int length, String s1, int i1, String s2, int i2) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(s1);
        sb.append(i1);
        sb.append(s2);
        sb.append(i2);
        return sb.toString();
    }

    public static String concatTwoStrings(int length, String s1, String s2) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static float lerpScaled(float value, float min, float scale, float offset) {
        // Example: value 5, min 2, scale 3, offset 1 gives (5-2)*3+1 = 10.
        return (value - min) * scale + offset;
    }

    public static int scaleInt(int value, int numerator, int denominator, int offset) {
        // Multiplies before dividing, so value*numerator can exceed int range. Division truncates
        // toward zero: 7*3/2+1 = 21/2+1 = 11.
        return value * numerator / denominator + offset;
    }

    public static String concatThreeStrings(int length, String s1, String s2, String s3) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    public static String concatFourStrings(int length, String s1, String s2, String s3, String s4) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    public static String appendViewInfo(RecyclerView view, StringBuilder sb) {
        sb.append(view.A());
        return sb.toString();
    }
    */

    public static String stringPlusInt(String prefix, int value) {
        // Java concatenation turns a null operand here and in the helpers below into the text
        // null.
        return prefix + value;
    }

    public static String stringPlusIntPlusString(String prefix, int num, String suffix) {
        return prefix + num + suffix;
    }

    public static String stringPlusUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String stringPlusFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrs(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendIntAndString(StringBuilder sb, int number, String text) {
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }

    public static int getIntegerAttr(Context context, int defaultResId, TypedArray array, int index) {
        // The resource default is read even when the attribute is present. A missing defaultResId
        // throws Resources.NotFoundException.
        return array.getInteger(index, context.getResources().getInteger(defaultResId));
    }

    public static String appendTwoAndGet(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendThreeAndGet(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    public static String appendParserPosition(org.xmlpull.v1.XmlPullParser parser, StringBuilder sb, String text) {
        // Puts the parser's position description ahead of the text.
        sb.append(parser.getPositionDescription());
        sb.append(text);
        return sb.toString();
    }

    public static StringBuilder newStringBuilderMixed(int length, String s1, int i1, String s2, int i2) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(s1);
        sb.append(i1);
        sb.append(s2);
        sb.append(i2);
        return sb;
    }

    public static StringBuilder newStringBuilderFour(int length, String s1, String s2, String s3, String s4) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb;
    }

    public static StringBuilder newStringBuilder(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }

    public static StringBuilder newStringBuilderWithInt(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newStringBuilderMixedFive(String s1, int i1, String s2, int i2, String s3) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(i1);
        sb.append(s2);
        sb.append(i2);
        sb.append(s3);
        return sb;
    }

    public static StringBuilder newStringBuilderTwo(String s1, String s2) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(s2);
        return sb;
    }

    public static StringBuilder newStringBuilderThree(String s1, String s2, String s3) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb;
    }

    public static int stringLengthPlus(String s, int offset) {
        // String.valueOf turns null into "null", so null counts as 4. Example: "abc" with offset 5
        // gives 8.
        return String.valueOf(s).length() + offset;
    }

    /* Not built: fragments nothing calls, needing types that no dependency of this build has.
    public static Element createChildElement(ElementTag tag, Document doc, Element parent) {
        // Creates the element from tag.toString() and appends it as parent's last child.
        Element e = doc.createElement(tag.toString());
        parent.appendChild(e);
        return e;
    }
    */

    public static void logWithTag(int length, String s1, String s2, String tag) {
        StringBuilder sb = new StringBuilder(length);
        sb.append(s1);
        sb.append(s2);
        Log.w(tag, sb.toString());
    }
}

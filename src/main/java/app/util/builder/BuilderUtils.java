package app.util.builder;

import a.f.b.a.f.a.f01;
import a.f.b.a.f.a.th1;
import a.f.c.j.c_2;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import c.m.a.d_2;
import c.y.s0;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

/**
 * Helper methods for building strings and related operations.
 */
public class BuilderUtils {

  /**
   * Example: value 5, factor 1, scaleFactor 2, offsetFactor 3 gives (5 - 1) * 2 + 3 = 11.
   */
  public static float scaleAndOffset(float value, float factor, float scaleFactor, float offsetFactor) {
      return (value - factor) * scaleFactor + offsetFactor;
  }

  /**
   * A null str counts as "null", so lengthPlus(null, 2) is 6 and lengthPlus("abc", 1) is 4.
   */
  public static int lengthPlus(String str, int n) {
    return String.valueOf(str).length() + n;
  }

  /**
   * The binder must be read before recycle; the parcel is recycled here and must not be used by
   * the caller afterwards.
   */
  public static a.f.b.a.d.a_2 readBinder(Parcel parcel) {
    a.f.b.a.d.a_2 wrapper = a.f.b.a.d.a_2.a_3.a(parcel.readStrongBinder());
    parcel.recycle();
    return wrapper;
  }

  /**
   * Returns the exception rather than throwing it, so callers must throw it themselves. It carries
   * neither the message nor the cause of e.
   */
  public static RemoteException logRemoteException(String tag, Throwable e) {
    s0.c(tag, e);
    return new RemoteException();
  }

  /**
   * Concatenates a string and an integer with an initial capacity.
   *
   * @param initialCapacity the initial capacity of the StringBuilder
   * @param str1 the first string
   * @param int1 the integer to be appended
   * @return the concatenated string
   */
  public static String concatInt(int initialCapacity, String str1, int int1) {
    // initialCapacity only sizes the buffer and never changes the result; a negative value throws
    // NegativeArraySizeException.
    return new StringBuilder(initialCapacity).append(str1).append(int1).toString();
  }

  /**
   * Concatenates two strings and two integers.
   *
   * @param initialCapacity the initial capacity of the StringBuilder
   * @param str1 the first string
   * @param int1 the first integer to append
   * @param str2 the second string
   * @param int2 the second integer to append
   * @return the concatenated string
   */
  public static String concatIntsAndStrings(int initialCapacity, String str1, int int1, String str2, int int2) {
    return new StringBuilder(initialCapacity).append(str1).append(int1).append(str2).append(int2).toString();
  }

  /**
   * Concatenates two strings with an initial capacity.
   *
   * @param initialCapacity the initial capacity of the StringBuilder
   * @param str1 the first string
   * @param str2 the second string
   * @return the concatenated string
   */
  public static String concatTwo(int initialCapacity, String str1, String str2) {
    return new StringBuilder(initialCapacity).append(str1).append(str2).toString();
  }

  // Method to concatenate three strings
  public static String concatThree(int initialCapacity, String str1, String str2, String str3) {
    return new StringBuilder(initialCapacity).append(str1).append(str2).append(str3).toString();
  }
  // Method to append a value of a RecyclerView to a StringBuilder
  public static String appendItemCount(RecyclerView recyclerView, StringBuilder sb) {
    return sb.append(recyclerView.k()).toString();
  }

  // Method to append the simple name of a class twice to a StringBuilder
  public static String appendSimpleNames(Class<?> clazz1, StringBuilder sb, String between, String after) {
    sb.append(clazz1.getSimpleName());
    sb.append(between);
    sb.append(clazz1.getSimpleName());
    sb.append(after);
    return sb.toString();
  }

  // Method to concatenate a string and a long
  public static String concatLong(String str, long value) {
    return str + value;
  }

  // Method to concatenate a string, an object and a string
  public static String concatEnum(String prefix, d_2 resource, String suffix) {
    return prefix + resource + suffix;
  }

  // Method to concatenate two strings
  public static String concat(String str1, String str2) {
    return str1 + str2;
  }

  // Method to concatenate three strings
  public static String concatThreeStrings(String str1, String str2, String str3) {
    return str1 + str2 + str3;
  }

  // Method to append two strings to a StringBuilder
  public static String appendTwo(StringBuilder sb, String str1, String str2) {
    sb.append(str1);
    sb.append(str2);
    return sb.toString();
  }
  // Method to append the position description of an XmlPullParser and a string to a StringBuilder
  public static String appendPosition(XmlPullParser parser, StringBuilder sb, String between) {
    sb.append(parser.getPositionDescription());
    sb.append(between);
    return sb.toString();
  }

  // Method to create a StringBuilder from four strings with an initial capacity
  public static StringBuilder builderOfFour(int initialCapacity, String str1, String str2, String str3, String str4) {
    return new StringBuilder(initialCapacity).append(str1).append(str2).append(str3).append(str4);
  }

  // Method to create a StringBuilder starting with a string
  public static StringBuilder newBuilder(String str1) {
    return new StringBuilder().append(str1);
  }

  // Method to create a StringBuilder from a string, an integer and a string
  public static StringBuilder newBuilderWith(String str1, int id, String str2) {
    return new StringBuilder().append(str1).append(id).append(str2);
  }

  /**
   * The put runs only after both checks return. The checks take key and value, while mapKey and
   * mapValue are the ones stored. Re-putting an existing key replaces its value but keeps its
   * original insertion position.
   */
  public static void putCheckedFirst(f01 key, String keyName, th1 value, String valueName, LinkedHashMap map, f01 mapKey, th1 mapValue) {
    s0.b(key, keyName);
    s0.b(value, valueName);
    map.put(mapKey, mapValue);
  }

  /**
   * The put runs only after both checks return; only mapKey and mapValue are stored.
   */
  public static void putCheckedClass(Class<?> key, String keyName, f.a.a_2 value, String valueName, LinkedHashMap map, Class<?> mapKey, f.a.a_2 mapValue) {
    c_2.a(key, keyName);
    c_2.a(value, valueName);
    map.put(mapKey, mapValue);
  }

  /**
   * The put runs only after both checks return; only mapKey and mapValue are stored.
   */
  public static void putCheckedString(String key, String keyName, th1 value, String valueName, LinkedHashMap map, String mapKey, th1 mapValue) {
    s0.b(key, keyName);
    s0.b(value, valueName);
    map.put(mapKey, mapValue);
  }

  public static String buildFour(int initialCapacity, String str1, String str2, String str3, String str4) {
    return new StringBuilder(initialCapacity).append(str1).append(str2).append(str3).append(str4).toString();
  }


  // Method to concatenate a string with an integer
  public static String lengthSuffix(String str, int value) {
    return str + value;
  }

  // Method to create a StringBuilder from two strings
  public static StringBuilder newBuilderPair(String postId, String fieldName) {
    return new StringBuilder().append(postId).append(fieldName);
  }

}

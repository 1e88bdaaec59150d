package app.util.builder;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import java.util.LinkedHashMap;

import javax.inject.Provider;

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
  public static String concatEnum(String prefix, Fragment resource, String suffix) {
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
   * The put runs only after both checks return; only mapKey and mapValue are stored.
   */
  public static void putCheckedClass(Class<?> key, String keyName, Provider value, String valueName, LinkedHashMap map, Class<?> mapKey, Provider mapValue) {
    Preconditions.checkNotNull(key, keyName);
    Preconditions.checkNotNull(value, valueName);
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

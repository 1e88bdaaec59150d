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
   * @param text the first string
   * @param number the integer to be appended
   * @return the concatenated string
   */
  public static String concatInt(int initialCapacity, String text, int number) {
    // initialCapacity only sizes the buffer and never changes the result; a negative value throws
    // NegativeArraySizeException.
    return new StringBuilder(initialCapacity).append(text).append(number).toString();
  }

  /**
   * Concatenates two strings and two integers.
   *
   * @param initialCapacity the initial capacity of the StringBuilder
   * @param firstText the first string
   * @param firstNumber the first integer to append
   * @param secondText the second string
   * @param secondNumber the second integer to append
   * @return the concatenated string
   */
  public static String concatIntsAndStrings(int initialCapacity, String firstText, int firstNumber, String secondText, int secondNumber) {
    return new StringBuilder(initialCapacity).append(firstText).append(firstNumber).append(secondText).append(secondNumber).toString();
  }

  /**
   * Concatenates two strings with an initial capacity.
   *
   * @param initialCapacity the initial capacity of the StringBuilder
   * @param first the first string
   * @param second the second string
   * @return the concatenated string
   */
  public static String concatTwo(int initialCapacity, String first, String second) {
    return new StringBuilder(initialCapacity).append(first).append(second).toString();
  }

  // Method to concatenate three strings
  public static String concatThree(int initialCapacity, String first, String second, String third) {
    return new StringBuilder(initialCapacity).append(first).append(second).append(third).toString();
  }
  // Method to append the simple name of a class twice to a StringBuilder
  public static String appendSimpleNames(Class<?> clazz, StringBuilder sb, String between, String after) {
    sb.append(clazz.getSimpleName());
    sb.append(between);
    sb.append(clazz.getSimpleName());
    sb.append(after);
    return sb.toString();
  }

  // Method to concatenate a string and a long
  public static String concatLong(String str, long value) {
    return str + value;
  }

  // Method to concatenate a string, an object and a string
  public static String concatFragment(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
  }

  // Method to concatenate two strings
  public static String concat(String first, String second) {
    return first + second;
  }

  // Method to concatenate three strings
  public static String concatThreeStrings(String first, String second, String third) {
    return first + second + third;
  }

  // Method to append two strings to a StringBuilder
  public static String appendTwo(StringBuilder sb, String first, String second) {
    sb.append(first);
    sb.append(second);
    return sb.toString();
  }
  // Method to append the position description of an XmlPullParser and a string to a StringBuilder
  public static String appendPosition(XmlPullParser parser, StringBuilder sb, String between) {
    sb.append(parser.getPositionDescription());
    sb.append(between);
    return sb.toString();
  }

  // Method to create a StringBuilder from four strings with an initial capacity
  public static StringBuilder builderOfFour(int initialCapacity, String first, String second, String third, String fourth) {
    return new StringBuilder(initialCapacity).append(first).append(second).append(third).append(fourth);
  }

  // Method to create a StringBuilder starting with a string
  public static StringBuilder newBuilder(String text) {
    return new StringBuilder().append(text);
  }

  // Method to create a StringBuilder from a string, an integer and a string
  public static StringBuilder newBuilderWith(String prefix, int id, String suffix) {
    return new StringBuilder().append(prefix).append(id).append(suffix);
  }

  /**
   * The put runs only after both checks return; only mapKey and mapValue are stored.
   */
  public static void putCheckedClass(Class<?> key, String keyName, Provider value, String valueName, LinkedHashMap map, Class<?> mapKey, Provider mapValue) {
    Preconditions.checkNotNull(key, keyName);
    Preconditions.checkNotNull(value, valueName);
    map.put(mapKey, mapValue);
  }

  public static String buildFour(int initialCapacity, String first, String second, String third, String fourth) {
    return new StringBuilder(initialCapacity).append(first).append(second).append(third).append(fourth).toString();
  }


  // Method to concatenate a string with an integer
  public static String lengthSuffix(String str, int value) {
    return str + value;
  }

  // Method to create a StringBuilder from two strings
  public static StringBuilder newBuilderPair(String first, String second) {
    return new StringBuilder().append(first).append(second);
  }

}

/*
 * Declares an empty final class that cannot be subclassed and has no members.
 */
package cn.seldenor.driver;

public final class PlaceholderOne  {

}

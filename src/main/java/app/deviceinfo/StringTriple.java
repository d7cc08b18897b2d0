/*
 * Plain holder of three public, mutable strings with no behaviour.
 */
package app.deviceinfo;

public class StringTriple {
    public String first;
    public String second;
    public String third;
}

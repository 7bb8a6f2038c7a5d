/*
 * Mutable holder pairing two strings in public fields, both set at construction.
 */
package app.data;

public class StringPair {

    public String first;
    public String second;
    public StringPair(String first,String second){
        this.first = first;
        this.second = second;
    }
}

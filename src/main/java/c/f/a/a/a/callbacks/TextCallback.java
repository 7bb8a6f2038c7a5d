/*
 * Callback contract through which a single text string is handed to a listener.
 */
package c.f.a.a.a.callbacks;

public interface TextCallback
{
    void onText(String str);
}

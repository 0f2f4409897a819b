/*
 * Pairs a string key with a string value in two package-private fields.
 */
package unnamed;

public final class NamedValue {
    String key;
    String value;
    public NamedValue(String key, String value) {
        this.key= key;
        this.value = value;
    }
}

/*
 * Mutable holder for one record's name, code, note, id and image strings.
 */
package app.ui;

public final class Info {

    public String name;
    public String code;
    public String note;
    public String id;
    public String image;
    public Info() {}

}

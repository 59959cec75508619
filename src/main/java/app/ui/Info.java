package app.ui;

/**
 * Plain holder of five text fields; each starts as null.
 */
public final class Info {

    /* Field and Method Start */
    public String title;
    public String subtitle;
    public String link;
    public String extra;
    public String image;
    public Info() {}
    /* Field and Method End */

}

/*
 * Immutable entry for one item in a file browser listing: name, type, path, and folder and
 * selectable flags.
 */
package app.ui;

public final class FileItem implements Comparable {

    public final String name;
    public final String type;
    public final String path;
    public final boolean folder;
    public final boolean selectable;

    public FileItem(String name, String type, String path, boolean folder, boolean selectable) {
        super();
        this.name = name;
        this.type = type;
        this.path = path;
        this.folder = folder;
        this.selectable = selectable;
    }

    /**
     * Orders by name ignoring case, so backup sorts before Data; a null name on this item throws
     * IllegalArgumentException.
     */
    @Override
    public int compareTo(Object o) {
            FileItem other = (FileItem) o;
            String s = this.name;
            if(s != null) {
                return this.name.toLowerCase()
                        .compareTo(other.name.toLowerCase());
            } else {
                throw new IllegalArgumentException();
            }
    }

}

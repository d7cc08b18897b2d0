package model;

/** One avatar category of the gallery: its thumbnail and the background it sets. */
public class AvatarCategory {
    private final int iconRes;
    private final int id;

    /** @param iconRes the thumbnail drawable; @param id the background drawable the category stands for */
    public AvatarCategory(int iconRes, int id) {
        this.iconRes = iconRes;
        this.id = id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getId() {
        return id;
    }
}

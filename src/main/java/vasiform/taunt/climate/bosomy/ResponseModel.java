package vasiform.taunt.climate.bosomy;

/**
 * The analytics server's answer to a record: the highest event level it wants to receive.
 */
public class ResponseModel {

    private int level;

    public int getLevel() {
        return level;
    }
}

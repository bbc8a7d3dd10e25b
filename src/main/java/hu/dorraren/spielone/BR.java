package hu.dorraren.spielone;

/**
 * Ids of the data-binding variables of the app's layouts.
 */
public class BR {
    /**
     * Ids must stay distinct, because setVariable compares them directly.
     */
    public static final int _all = 0;

    public static final int playFragment = 1;
}

// Stand-in for me.jessyan.autosize.AutoSizeConfig (AndroidAutoSize, not served by any registry here):
// called members only, written from its caller (MyApplication). It holds the design size in dp that
// the app declares; this stand-in does not rescale the screens' density.
package me.jessyan.autosize;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private int designWidthInDp;
    private int designHeightInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Any value is stored here, while AndroidAutoSize throws on sizes of zero or less.
     */
    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }
}

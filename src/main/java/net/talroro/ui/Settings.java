/*
 * Boolean settings stored through SharedPrefs under six keys, S, D, B, L, C and A, each with a
 * getter and a setter; every getter returns false for an unset key. The numbered option getters
 * are read-only aliases for those same flags.
 */
package net.talroro.ui;

public class Settings {
    private static Settings instance;

    private Settings() {
    }

    /**
     * Creates one shared instance on the first call, with no locking; it holds no state, so an
     * extra instance would behave the same.
     */
    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
        }
        return instance;
    }

    /**
     * Setters write through apply, which updates memory at once, so a getter called right after
     * sees the new value.
     */
    public void setFlagD(boolean z) {
        SharedPrefs.putBoolean(IntentExtras.KEY_FLAG_D, z);
    }

    public boolean isFlagC() {
        return SharedPrefs.getBoolean(IntentExtras.KEY_FLAG_C, false);
    }

    public void setFlagB(boolean z) {
        SharedPrefs.putBoolean(IntentExtras.KEY_FLAG_B, z);
    }

    public boolean isFlagA() {
        return SharedPrefs.getBoolean(IntentExtras.KEY_FLAG_A, false);
    }

    public boolean isFlagD() {
        return SharedPrefs.getBoolean(IntentExtras.KEY_FLAG_D, false);
    }

    public void setFlagL(boolean z) {
        SharedPrefs.putBoolean(IntentExtras.KEY_FLAG_L, z);
    }

    public void setFlagA(boolean z) {
        SharedPrefs.putBoolean(IntentExtras.KEY_FLAG_A, z);
    }

    public boolean isFlagS() {
        return SharedPrefs.getBoolean(IntentExtras.KEY_FLAG_S, false);
    }

    public void setFlagC(boolean z) {
        SharedPrefs.putBoolean(IntentExtras.KEY_FLAG_C, z);
    }

    public boolean isFlagB() {
        return SharedPrefs.getBoolean(IntentExtras.KEY_FLAG_B, false);
    }

    public void setFlagS(boolean z) {
        SharedPrefs.putBoolean(IntentExtras.KEY_FLAG_S, z);
    }

    public boolean isFlagL() {
        return SharedPrefs.getBoolean(IntentExtras.KEY_FLAG_L, false);
    }

    /**
     * Each option is the flag its settings row toggles: the first to sixth toggle images show
     * S, D, B, L, C and A.
     */
    public boolean isFirstOptionOn() {
        return isFlagS();
    }

    public boolean isSecondOptionOn() {
        return isFlagD();
    }

    public boolean isThirdOptionOn() {
        return isFlagB();
    }

    public boolean isFourthOptionOn() {
        return isFlagL();
    }

    public boolean isFifthOptionOn() {
        return isFlagC();
    }

    public boolean isSixthOptionOn() {
        return isFlagA();
    }
}

/*
 * Preferences for this flavor: it uses the main OBB file, marks the game as not full, and returns
 * a fixed encoded string as the public key, replacing the base version that throws.
 */
package com.telvator.btaw4;

public class FlavorGamePreferences extends GamePreferences {
    @Override
    public boolean IsUseObbMainFile() { return true; }
    @Override
    public boolean IsFullGame() {
        return false;
    }

    @Override
    public String GetPublicKey() {
        return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAucwzPFoCb9UBs9oIXjicQ5QQYh4iSttTfp7YAlP8Vw5aWAlH3A2rZnvRP2E8rRSVWjxuYD7RQZJwNeWg3OBuIUWbla9KH5LUjy91snDwgujOHS6Dw3+44xoeQGuzEstkc8/BUsDCSEHpfsHXRUb+caieIoviIcIlcXjBT54cFyjJn4ZEYYSHAodNBMOB41c2a3n/pxKzDM/bOVcFPghDp+i4vIC66ceFuVSI/sVoxglSEecxuYt6KcNtsOnDJqmGvXhfBmOjK1mE+VmclJfw6HDHopX71XD4XOLEjPR4ZyLaRCVhCSIsEFk2lbgOp1ZWvmQpieFzwJ/H5Ikp8uqMYwIDAQAB";
    }
}

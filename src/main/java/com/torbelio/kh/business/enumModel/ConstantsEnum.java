package com.torbelio.kh.business.enumModel;

/**
 * The app's fixed settings: the two preference files, the database file and the RSA key pair
 * (Base64 of the X.509 public key and of the PKCS#8 private key) with which the log-in requests
 * are signed and the passwords encrypted. The server stand-in reads the same keys from here.
 */
public enum ConstantsEnum {
    spUser("kh_user"),
    spMachine("kh_machine"),
    dbName("kh_user.db"),
    publicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCEizV0oB3cHhu5uISAdSUSWIy0toHPu6Gs2Y1BUeOGHa+Cti+E"
            + "U20DxPC++1WfRPFAvh4e+GHnp77oSP3FTCPVTzegpENAVn3EQZe6vRpqZlpltPTlvvvc1/VDlkqQZbi9Pzho+PGP"
            + "FXPhS/ukKzreXHry2Q4+YndiGLBlGND5TwIDAQAB"),
    privateKey("MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBAISLNXSgHdweG7m4hIB1JRJYjLS2gc+7oazZjUFR"
            + "44Ydr4K2L4RTbQPE8L77VZ9E8UC+Hh74YeenvuhI/cVMI9VPN6CkQ0BWfcRBl7q9GmpmWmW09OW++9zX9UOWSpBl"
            + "uL0/OGj48Y8Vc+FL+6QrOt5cevLZDj5id2IYsGUY0PlPAgMBAAECgYAWW+NzHpWa7ctQi6NyhhBwZVarH4SLdgQC"
            + "hBqTk8xVcgmK+8/NO0OPGLhiB0T83qTx/oBXSiA982q9hZ6lm0AJ+VUd6ABEeH7Lu+Tt0w/Ft9x1WEb75hV1AZyv"
            + "8I/MQhI6rPsSS5hsynP7Daw/2OGty2gRXt82dCX+GAuHSeEWDQJBAPlGFPaV9KPEkcZ3WQ7pGVcSK0aOZjxgdnKs"
            + "lfmauG0SbsFjZ++4bI+W6UKAPl6qoEBErCDh2XG2a0g8rJNWMdUCQQCIHsll0fa1vTWdOznLbLpqekB1OUg5UmwO"
            + "P3vs4b+vDIXIb0Mhc2LaUWh9dn/tbsFPPT1gnnnRllEiCfu12uyTAkEAuKHeGR7NCxgn2VbBEjg5WrLMdwA2XXYd"
            + "haarlyuweqlye69DZt21G03uDCGtELVU6QV0cQ6X3o/9Oo4mTSNE2QJAJphEFmCgCQuq5ffi/TDI8mPTXuls9wPN"
            + "q4SIiLPBe8qbLCeP6y4iOzCV5ezxfMrIeMUuX/TPKYPrYTFfc0KtjQJBAK2UFCy9vxqfIAq/R5wUqkTJc+w6BI9S"
            + "HP0V47EGQwY63RhfP+9nfh1lRHilYhNWu08v/MW4VDPxWofWDh5W1lc=");

    private final String strValue;

    ConstantsEnum(String strValue) {
        this.strValue = strValue;
    }

    public String getStrValue() {
        return strValue;
    }
}

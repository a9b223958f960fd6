/*
 * Lists fourteen identity document kinds, each pairing a short code with a Chinese description
 * read through getCode and getMsg.
 */
package com.sj.pay.constants;

/**
 * Each code equals its constant's name here. The setters change the shared constant JVM-wide.
 */
public enum PayIdType {
    /**
     * A new constant should keep its code equal to its name, as the class comment states for every
     * entry; nothing enforces that at runtime.
     */
    IC("IC", "身份证"), TIC("TIC", "临时身份证"), PP("PP", "护照"), SC("SC", "士兵证"), AOC("AOC", "军官证"), ACC("ACC",
            "军人文职干部证"), POC("POC", "警官证"), APC("APC", "临时身份证"), HMP("HMP", "港澳居民来往内地通行证"), RB("RB",
            "户口簿"), TWP("TWP", "湾居民来往大陆通行证/台胞证"), TWR("TWR", "台湾回乡证"), FPP("FPP", "外国护照"), FR("FR",
            "外国人永久居留证");

    private String code;
    private String msg;

    private PayIdType(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}

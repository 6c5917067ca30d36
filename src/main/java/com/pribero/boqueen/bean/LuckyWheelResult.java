/*
 * Holds five values with no logic between them, all Strings except prize_grade. prize_grade is an
 * int, so it reads 0 until set, the same as an explicit zero. is_lucky is text too, so callers
 * compare strings rather than test a boolean. No field is derived from another here.
 */
package com.pribero.boqueen.bean;

public class LuckyWheelResult {

    /**
     * goodluck_id :
     * is_lucky :
     * prize_grade :
     * prize_name :
     * prize_type :
     */

    private String goodluck_id;
    private String is_lucky;
    private int prize_grade;
    private String prize_name;
    private String prize_type;

    public String getGoodluck_id() {
        return goodluck_id;
    }

    public String getIs_lucky() {
        return is_lucky;
    }

    public int getPrize_grade() {
        return prize_grade;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public String getPrize_type() {
        return prize_type;
    }

    public void setGoodluck_id(String goodluck_id) {
        this.goodluck_id = goodluck_id;
    }

    public void setIs_lucky(String is_lucky) {
        this.is_lucky = is_lucky;
    }

    public void setPrize_grade(int prize_grade) {
        this.prize_grade = prize_grade;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public void setPrize_type(String prize_type) {
        this.prize_type = prize_type;
    }
}

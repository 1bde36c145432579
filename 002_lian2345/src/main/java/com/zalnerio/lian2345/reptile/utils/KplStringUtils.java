/*
 * Holds shared constants and two lookup tables that are built once when the class loads. MARKET99
 * holds the strings "0" to "99", and NUMPAGES splits that same range into twenty pages of five.
 * The static block fills both tables through getNumList before any caller can read them.
 */
package com.zalnerio.lian2345.reptile.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KplStringUtils {
    public static final List<String> MARKET99 = new ArrayList<String>();
    public static final String RISE = "rise";
    public static final String FALL = "fall";
    public static final String MAKE = "make";

    public static final String MARKETNAMES = "names";
    public static final int THREADCOUNT = 200;
    public static final int ONE = 1;
    public static final int ZERO = 0;

    public static final Integer TWO = 2;
    public static final Integer MARKETALLDETAIL = 11;
    public static final Integer FIVE = 5;

    /**
     * Keys are the page numbers "1" to "20" as strings, and page n maps to the five numbers from
     * 5(n-1) to 5(n-1)+4; for example, page "3" gives "10" to "14". A key outside that range makes
     * get return null.
     */
    public static final Map<String, List<String>> NUMPAGES = new HashMap<String, List<String>>();

    public static final String BITCOIN = "bitcoin";

    public static final String DETAILINFO = "detailInfo";
    public static final String DETAILCODE = "detailCode";

    public static final String COUNTS = "counts";
    public static final String LIVES = "lives";

    public static final int THREE = 3;

    public static final String CANDIES = "candies";



    /**
     * Unlike the constants above, this field is not final, so any code can reassign it at run
     * time.
     */
    public static int THREADCOUNT1000 = 1000;

    static {
        // The bound is inclusive, so the list ends with 100 entries, the same range that the
        // twenty pages below cover.
        for (int i = 0; i <= 99; i++) {
            MARKET99.add(String.valueOf(i));
        }
        NUMPAGES.put("1", getNumList(0, 4));
        NUMPAGES.put("2", getNumList(5, 9));
        NUMPAGES.put("3", getNumList(10, 14));
        NUMPAGES.put("4", getNumList(15, 19));
        NUMPAGES.put("5", getNumList(20, 24));
        NUMPAGES.put("6", getNumList(25, 29));
        NUMPAGES.put("7", getNumList(30, 34));
        NUMPAGES.put("8", getNumList(35, 39));
        NUMPAGES.put("9", getNumList(40, 44));
        NUMPAGES.put("10", getNumList(45, 49));
        NUMPAGES.put("11", getNumList(50, 54));
        NUMPAGES.put("12", getNumList(55, 59));
        NUMPAGES.put("13", getNumList(60, 64));
        NUMPAGES.put("14", getNumList(65, 69));
        NUMPAGES.put("15", getNumList(70, 74));
        NUMPAGES.put("16", getNumList(75, 79));
        NUMPAGES.put("17", getNumList(80, 84));
        NUMPAGES.put("18", getNumList(85, 89));
        NUMPAGES.put("19", getNumList(90, 94));
        NUMPAGES.put("20", getNumList(95, 99));

    }

    /**
     * Returns the decimal strings from start to end, with both ends included; getNumList(0, 4)
     * gives "0", "1", "2", "3", "4". If start is greater than end, the loop never runs and the
     * list is empty. Each call returns a new list.
     */
    static List<String> getNumList(int start, int end) {
        List<String> temp = new ArrayList<String>();
        for (int i = start; i <= end; i++) {
            temp.add(String.valueOf(i));
        }
        return temp;
    }


}

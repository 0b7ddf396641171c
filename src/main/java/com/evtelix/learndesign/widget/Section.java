/*
 * Serializable holder for one list of strings, created empty rather than null.
 */
package com.evtelix.learndesign.widget;

import java.io.Serializable;
import java.util.ArrayList;

public class Section implements Serializable {

        public ArrayList<String> list1 = new ArrayList<>();

}

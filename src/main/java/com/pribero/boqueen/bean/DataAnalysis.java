/*
 * Holds a list of analysis slices, each with a numeric percent, a color string and a cust_from
 * label. Nothing checks that the percents add up to any total.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class DataAnalysis {
    private List<AnalysisInfo> data_analysis;

    public List<AnalysisInfo> getData_analysis() {
        return data_analysis;
    }

    public void setData_analysis(List<AnalysisInfo> data_analysis) {
        this.data_analysis = data_analysis;
    }

    public class AnalysisInfo {
        /**
         * This is a primitive float, so it defaults to 0f when never set. Its scale, 0–1 or 0–100,
         * is not fixed by this class.
         */
        private float percent;
        /**
         * color is stored as given, with no parsing or validation of its format.
         */
        private String color;
        private String cust_from;

        public String getColor() {
            return color;
        }

        public String getCust_from() {
            return cust_from;
        }

        public float getPercent() {
            return percent;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCust_from(String cust_from) {
            this.cust_from = cust_from;
        }

        public void setPercent(float percent) {
            this.percent = percent;
        }
    }

}

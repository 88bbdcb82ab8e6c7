/*
 * Maps the recognition reply onto two nested levels. The top object holds words_result, whose
 * fields carry Chinese names matching the reply's keys, and each of those holds the recognised
 * text in words. Every class has a public no-argument constructor and setters, so fastjson can
 * build and fill it.
 */
package com.peltaria.yinyuan.bean;

/**
 * Business-licence recognition result, parsed by fastjson: words_result holds one object per
 * licence field, keyed by the field's Chinese name, each with the recognised words.
 */
public class OCRCom {

    /**
     * The property name words_result, taken from the getter and setter, must stay equal to the
     * reply key for this value to be filled.
     */
    private WordsResultBean words_result;

    public OCRCom() {
    }

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    /**
     * The licence fields read by the company form.
     */
    public static class WordsResultBean {
        /**
         * A field missing from the reply stays null, so a reader must check each WordsBean before
         * calling getWords.
         */
        private WordsBean 单位名称;
        private WordsBean 地址;
        private WordsBean 成立日期;
        private WordsBean 类型;
        private WordsBean 有效期;
        private WordsBean 社会信用代码;
        private WordsBean 法人;

        public WordsResultBean() {
        }

        public WordsBean get单位名称() {
            return 单位名称;
        }

        public void set单位名称(WordsBean 单位名称) {
            this.单位名称 = 单位名称;
        }

        public WordsBean get地址() {
            return 地址;
        }

        public void set地址(WordsBean 地址) {
            this.地址 = 地址;
        }

        public WordsBean get成立日期() {
            return 成立日期;
        }

        public void set成立日期(WordsBean 成立日期) {
            this.成立日期 = 成立日期;
        }

        public WordsBean get类型() {
            return 类型;
        }

        public void set类型(WordsBean 类型) {
            this.类型 = 类型;
        }

        public WordsBean get有效期() {
            return 有效期;
        }

        public void set有效期(WordsBean 有效期) {
            this.有效期 = 有效期;
        }

        public WordsBean get社会信用代码() {
            return 社会信用代码;
        }

        public void set社会信用代码(WordsBean 社会信用代码) {
            this.社会信用代码 = 社会信用代码;
        }

        public WordsBean get法人() {
            return 法人;
        }

        public void set法人(WordsBean 法人) {
            this.法人 = 法人;
        }
    }

    /**
     * The recognised text of one field.
     */
    public static class WordsBean {
        /**
         * Null if the field object came without a words entry.
         */
        private String words;

        public WordsBean() {
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}

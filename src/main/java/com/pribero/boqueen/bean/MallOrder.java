/*
 * Describes one page of orders: int page and page_count fields plus a list of ListBean orders,
 * each holding its own list of GoodsListBean items. All nested types are static, and each getter
 * returns the stored reference, so edits to a returned list change this object. Counts and amounts
 * inside orders stay as Strings, and no total is recomputed from the item list.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class MallOrder {

    /**
     * list : [{"express_link":"","goods_list":[{"goods_name":"","goods_price":"","number":"","thumbimage":""}],"order_amount":"","orderstate":"","ordertoken":"","total_num":""}]
     * page :
     * page_count :
     */

    private int page;
    /**
     * Both page fields are ints that default to 0. Nothing here checks that page stays within
     * page_count, so page 3 with a page_count of 2 is stored as given.
     */
    private int page_count;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public static class ListBean {
        /**
         * express_link :
         * goods_list : [{"goods_name":"","goods_price":"","number":"","thumbimage":""}]
         * order_amount :
         * orderstate :
         * ordertoken :
         * total_num :
         */

        private String express_link;
        /**
         * The order amount and total_num are not derived from goods_list. For example, two items
         * each priced "5" with number "2" do not update these fields; they hold only what their
         * setters received.
         */
        private String order_amount;
        private String orderstate;
        private String ordertoken;
        private String total_num;
        private List<GoodsListBean> goods_list;

        /**
         * Returned as stored. It may be null or empty for an order, and no code here checks which.
         */
        public String getExpress_link() {
            return express_link;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getOrderstate() {
            return orderstate;
        }

        public String getOrdertoken() {
            return ordertoken;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setExpress_link(String express_link) {
            this.express_link = express_link;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public void setOrderstate(String orderstate) {
            this.orderstate = orderstate;
        }

        public void setOrdertoken(String ordertoken) {
            this.ordertoken = ordertoken;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        /**
         * Each item keeps number and goods_price as text, so any line total, such as price times
         * number, must be parsed and multiplied by the caller.
         */
        public static class GoodsListBean {
            /**
             * goods_name :
             * goods_price :
             * number :
             * thumbimage :
             */

            private String goods_name;
            private String goods_price;
            private String number;
            private String thumbimage;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getNumber() {
                return number;
            }

            public String getThumbimage() {
                return thumbimage;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setThumbimage(String thumbimage) {
                this.thumbimage = thumbimage;
            }
        }
    }
}

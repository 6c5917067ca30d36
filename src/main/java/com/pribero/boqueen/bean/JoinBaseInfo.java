/*
 * Models a two-level structure: a list of AgentlevelListBean entries, each of which may hold its
 * own list of SubTypeListBean entries, plus one RecommendInfoBean object. All three nested types
 * are static, so each can be built without its outer object. Lists and objects are stored and
 * returned by reference, and any level left unset reads as null. Walking from the top list down to
 * a sub-type therefore needs a null check at each step.
 */
package com.pribero.boqueen.bean;

import java.util.List;

public class JoinBaseInfo {

    /**
     * agentlevel_list : [{"agent_name":"","agentlevel":"","is_sub_type":"","join_amount":"","sub_type_list":[{"agent_class":"","agent_name":"","agentlevel":"","join_amount":""}]}]
     * recommend_info : {"realname":"","recommend_token":"","tel":""}
     */

    private RecommendInfoBean recommend_info;
    /**
     * For example, reaching the join amount of the first sub-type of the first level means calling
     * getAgentlevel_list().get(0).getSub_type_list().get(0).getJoin_amount(). Either list in that
     * chain may be null, and get(0) on an empty one throws IndexOutOfBoundsException.
     */
    private List<AgentlevelListBean> agentlevel_list;

    public List<AgentlevelListBean> getAgentlevel_list() {
        return agentlevel_list;
    }

    public RecommendInfoBean getRecommend_info() {
        return recommend_info;
    }

    public void setAgentlevel_list(List<AgentlevelListBean> agentlevel_list) {
        this.agentlevel_list = agentlevel_list;
    }

    public void setRecommend_info(RecommendInfoBean recommend_info) {
        this.recommend_info = recommend_info;
    }

    public static class AgentlevelListBean {
        /**
         * agent_name :
         * agentlevel :
         * is_sub_type :
         * join_amount :
         * sub_type_list : [{"agent_class":"","agent_name":"","agentlevel":"","join_amount":""}]
         */

        private String agent_name;
        private String agentlevel;
        /**
         * Held as a String separate from sub_type_list. No code here ties its value to whether the
         * sub-type list is present or empty, so both must be checked on their own.
         */
        private String is_sub_type;
        /**
         * Amounts are stored as text at both levels; a sub-type's join_amount is not computed from
         * its parent's value or checked against it.
         */
        private String join_amount;
        private List<SubTypeListBean> sub_type_list;

        public String getAgent_name() {
            return agent_name;
        }

        public String getAgentlevel() {
            return agentlevel;
        }

        public String getIs_sub_type() {
            return is_sub_type;
        }

        public String getJoin_amount() {
            return join_amount;
        }

        public List<SubTypeListBean> getSub_type_list() {
            return sub_type_list;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public void setAgentlevel(String agentlevel) {
            this.agentlevel = agentlevel;
        }

        public void setIs_sub_type(String is_sub_type) {
            this.is_sub_type = is_sub_type;
        }

        public void setJoin_amount(String join_amount) {
            this.join_amount = join_amount;
        }

        public void setSub_type_list(List<SubTypeListBean> sub_type_list) {
            this.sub_type_list = sub_type_list;
        }

        /**
         * Shares agent_name, agentlevel and join_amount with its parent type but adds agent_class.
         * The two types are not related by inheritance, so code cannot treat one as the other.
         */
        public static class SubTypeListBean {
            /**
             * agent_class :
             * agent_name :
             * agentlevel :
             * join_amount :
             */

            private String agent_class;
            private String agent_name;
            private String agentlevel;
            private String join_amount;

            public String getAgent_class() {
                return agent_class;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public String getAgentlevel() {
                return agentlevel;
            }

            public String getJoin_amount() {
                return join_amount;
            }

            public void setAgent_class(String agent_class) {
                this.agent_class = agent_class;
            }

            public void setAgent_name(String agent_name) {
                this.agent_name = agent_name;
            }

            public void setAgentlevel(String agentlevel) {
                this.agentlevel = agentlevel;
            }

            public void setJoin_amount(String join_amount) {
                this.join_amount = join_amount;
            }
        }
    }

    public static class RecommendInfoBean {
        /**
         * realname :
         * recommend_token :
         * tel :
         */

        private String realname;
        private String recommend_token;
        private String tel;

        public String getRealname() {
            return realname;
        }

        public String getRecommend_token() {
            return recommend_token;
        }

        public String getTel() {
            return tel;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setRecommend_token(String recommend_token) {
            this.recommend_token = recommend_token;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}

/*
 * Holds one page of downloadable items, each a DataInfo with ids, title, download count, file URL
 * and file size as strings. Both classes implement Serializable, and Gson's SerializedName ties
 * the list field to the JSON key policy_list.
 */
package com.pribero.boqueen.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DownloadData implements Serializable {
    private int page_count;

    /**
     * Gson reads and writes this field under the key policy_list, not download_list. Renaming the
     * field leaves the mapping intact, but changing this annotation does not.
     */
    @SerializedName("policy_list")
    private List<DataInfo> download_list;

    public List<DataInfo> getDownload_list() {
        return download_list;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setDownload_list(List<DataInfo> download_list) {
        this.download_list = download_list;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * DataInfo is a non-static inner class. Java serialization of a DataInfo therefore also writes
     * its enclosing DownloadData through the hidden outer reference, which works only because
     * DownloadData is Serializable too.
     */
    public class DataInfo implements Serializable {
        /**
         * download_id and id are separate fields, and neither is derived from the other.
         */
        private String download_id;
        private String id;
        private String title;
        private String downnum;
        private String file_url;
        private String file_size;

        public String getDownload_id() {
            return download_id;
        }

        public String getDownnum() {
            return downnum;
        }

        public String getFile_size() {
            return file_size;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setDownload_id(String download_id) {
            this.download_id = download_id;
        }

        public void setDownnum(String downnum) {
            this.downnum = downnum;
        }

        public void setFile_size(String file_size) {
            this.file_size = file_size;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}

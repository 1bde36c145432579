/*
 * Holds one page of query results, either a list or a single object, plus page number, page size
 * and totals. Either constructor starts with an empty list and zero totals. Calling
 * setTotalElements then derives the page count from the stored size, so the size has to come in
 * through the constructor beforehand.
 */
package com.zalnerio.lian2345.other.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 自定义分页
 *
 * @param <T>
 *
 */
public class QueryResVo<T> implements Serializable {

    private static final long serialVersionUID = 1927833997672075873L;

    private List<T> content;//列表数据
    private T dataObj = null;//单个对象数据
    private Integer number;//页码
    private long size;//每页显示的数据量
    private Long totalElements;//元素总数
    private Long totalPages;//总页数
    

    /**
     *  构造函数
     * @param number 页码
     * @param size 每页显示的数据
     */
    public QueryResVo(Integer number,Integer size){

        this.content = new ArrayList<T>();
        // A null page number or size becomes 0; a size of 0 later keeps totalPages at 0.
        this.number = number == null? 0: number;
        this.size = size == null ? 0 :size;
        this.totalElements = 0l;
        this.totalPages = 0l;

    }

    public QueryResVo() {
        this.content = new ArrayList<T>();
        this.number =0;
        this.size = 0;
        this.totalElements = 0l;
        this.totalPages = 0l;
    }

    public void setTotalElements(Long totalElements){
        this.totalElements = totalElements;
        if(getSize() == 0){
            this.totalPages = 0l;
        }else{
            // Ceiling division: 25 elements with size 10 gives 2 pages and remainder 5, so
            // totalPages becomes 3.
            long pages = getTotalElements() / getSize();
            long remainder = getTotalElements() % getSize();
            if(remainder > 0){
                pages ++ ;
            }
            this.totalPages = pages;
        }

    }



    /**
     * toString 显示
     * @return String
     */
    @Override
    public String toString(){
        // Builds the text reflectively from the fields in short-prefix style, with the list
        // contents included.
        return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).setExcludeFieldNames("dataList").toString();
    }

    public long getSize() {
        return size;
    }

    public Long getTotalElements() {
        return totalElements;
    }

    public Integer getNumber() {
        return number;
    }

    public Long getTotalPages() {
        return totalPages;
    }

    public T getDataObj() {
        return dataObj;
    }

    public List<T> getContent() {
        return content;
    }

    /**
     * Replaces the list reference itself; totals and page count are not recomputed.
     */
    public void setDataList(List<T> content) {
        this.content = content;
    }
}

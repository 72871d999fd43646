/*
 * Generic create, read, update and delete contract for a type T keyed by an Integer id, with a
 * map-driven search that returns PagingData.
 */
package com.raltatro.seamless.wallet.common.service;

import com.raltatro.seamless.wallet.common.model.PagingData;

import java.util.List;
import java.util.Map;

public interface GenericService<T> {
    boolean insert(T t);
    T select(Integer id);
    List<T> selectAll();
    
    PagingData selectBySearch(Map<String, Object> searchMap);
    
    boolean update(T t);
    boolean delete(Integer id);
}

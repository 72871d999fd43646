package com.raltatro.seamless.wallet.common.dao;

import java.util.List;
import java.util.Map;

/**
 * Base CRUD contract. Each DAO interface extends it and also serves as the MyBatis mapper type.
 */
public interface GenericDao<T> {

    // insert data
    boolean insert(T entity);

    // select data by id
    T selectByIndex(Integer id);

    // select data by search keyword
    List<T> selectBySearch(Map<String, Object> parameter);

    // select all of data
    List<T> selectAll();

    // get number of search result
    Integer countBySearch(Map<String, Object> parameter);

    // get number of data
    Integer countAll();

    // update data
    boolean update(T entity);

    // delete data by id
    boolean deleteByIndex(Integer id);


}

/*
 * Transaction-row mapper contract extending the generic operations with insertNotExists and a
 * single-row lookup by transType.
 */
package com.raltatro.seamless.wallet.common.dao;

import com.raltatro.seamless.wallet.common.model.TransactionsVO;

public interface TransactionsDao extends GenericDao<TransactionsVO> {

    Boolean insertNotExists(TransactionsVO transactions);
    TransactionsVO selectLastData(String transType);
}

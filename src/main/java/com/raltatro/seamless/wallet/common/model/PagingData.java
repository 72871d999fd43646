package com.raltatro.seamless.wallet.common.model;

/**
 * Result type of GenericService.selectBySearch. No caller reads a member of it yet.
 */
public class PagingData {
}

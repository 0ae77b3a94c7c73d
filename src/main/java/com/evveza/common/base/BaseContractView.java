package com.evveza.common.base;

/**
 * MVP 中 View 的基础接口
 */
public interface BaseContractView<P> {

    void setPresenter(P presenter);
}

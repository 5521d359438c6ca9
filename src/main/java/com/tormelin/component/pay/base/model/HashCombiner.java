package com.tormelin.component.pay.base.model;

public final class HashCombiner {

    /**
     * 组合取得hashcode值
     * @param hashStr 自定义参数值
     * @param initValue 取值方式，如：par1.hashCode(), "123", 123
     * @param mulPar 调整参数，如通过31做乘积
     * @return int 返回新的hashcode
     */
    public static int combineHash(String hashStr, int initValue, int mulPar) {
        // Int arithmetic wraps on overflow; a null hashStr throws. Example: "a" (97) with
        // initValue 0 and mulPar 31 gives 3007.
        return (hashStr.hashCode() + initValue) * mulPar;
    }

}

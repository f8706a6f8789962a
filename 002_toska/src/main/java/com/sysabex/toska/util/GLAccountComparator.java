package com.sysabex.toska.util;

import com.sysabex.toska.model.GLAccount;

import java.util.Comparator;

/**
* Sorts GLAccount into ascending GLAccountCode order.
*
*/
class GLAccountComparator implements Comparator {

    /**
    * Compares two GLAccount by their codes.
    *
    * @param o1 the first object to be compared.
    * @param o2 the second object to be compared.
    * @return the result of comparing the code of the first argument
    * with the code of the second argument.
    * @throws ClassCastException if either argument is not a GLAccount
    */
    @Override
    public int compare(Object o1, Object o2) {

        // Ordering is defined by compareTo of the code type. An account with a null code throws
        // when passed as the first argument.
        GLAccount g1= (GLAccount) o1;
        GLAccount g2 = (GLAccount) o2;
        return g1.getCode().compareTo(g2.getCode());
    }

}

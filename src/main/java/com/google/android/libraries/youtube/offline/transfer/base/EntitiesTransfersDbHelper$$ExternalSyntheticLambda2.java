/*
 * Supplies a query clause on the transfer-state column of the given column definition. It holds
 * one comparison against the failed state's value and one AND comparison against the complete
 * state's value, both with operator code 2, and ClauseBuilder combines them.
 */
package com.google.android.libraries.youtube.offline.transfer.base;

import com.google.common.base.Supplier;

import java.util.ArrayList;
import java.util.List;

import unnamed.AndLongComparison;
import unnamed.ClauseBuilder;
import unnamed.ColumnDefinition;
import unnamed.ColumnKey;
import unnamed.Converter;
import unnamed.ConverterUtil;
import unnamed.EntityColumns;
import unnamed.LongComparison;
import unnamed.TransferState;

public final class EntitiesTransfersDbHelper$$ExternalSyntheticLambda2 implements Supplier {
    public final ColumnDefinition columnDefinition;

    public EntitiesTransfersDbHelper$$ExternalSyntheticLambda2(ColumnDefinition columnDefinition) {
        this.columnDefinition = columnDefinition;
    }

    @Override
    public final Object get() {
        // The list holds the plain comparison first and the AND comparison second, in the order
        // ClauseBuilder receives them.
        List comparisonList = new ArrayList<>();
        ColumnKey columnKey = EntityColumns.transferState;
        long failedStateValue = TransferState.TRANSFER_STATE_FAILED.value;
        ColumnDefinition columnDefinition = this.columnDefinition;
        Converter converter = columnDefinition.converter;
        Long valueLong = Long.valueOf(failedStateValue);
        // The column must be known to the converter.
        if (ConverterUtil.indexOf(converter, columnKey) < 0) {
            throw new IllegalArgumentException();
        }
        comparisonList.add(new LongComparison(columnKey, 2, valueLong));
        Long valueLong2 = Long.valueOf(TransferState.TRANSFER_STATE_COMPLETE.value);
        // This check repeats the one above with the same converter and column, so it passes
        // whenever the first did.
        if (ConverterUtil.indexOf(converter, columnKey) < 0) {
            throw new IllegalArgumentException();
        }
        comparisonList.add(new AndLongComparison(columnKey, 2, valueLong2));
        return ClauseBuilder.build(columnDefinition, comparisonList);
    }
}

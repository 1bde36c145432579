/*
 * Checks how QueryResVo derives its page count from the element count and page size, and that a
 * page built with nulls still reports zero pages and page number zero.
 */
package com.zalnerio.lian2345.other.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QueryResVoTests {

    @Test
    public void pagesCountedFromElementsAndSize() {
        QueryResVo<String> page = new QueryResVo<>(1, 5);
        // Eleven elements over pages of five fill two pages and leave one over, so the count
        // rounds up to three, while ten fits exactly into two.
        page.setTotalElements(11L);
        assertEquals(3L, page.getTotalPages().longValue());
        page.setTotalElements(10L);
        assertEquals(2L, page.getTotalPages().longValue());
        QueryResVo<String> noSize = new QueryResVo<>(null, null);
        noSize.setTotalElements(7L);
        assertEquals(0L, noSize.getTotalPages().longValue());
        assertEquals(0, noSize.getNumber().intValue());
    }
}

/*
 * Checks QuoteLoader's random draws and its lookup by id against the 24 quotes of the asset.
 */
package com.vallaria.classicyulutw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.vallaria.classicyulutw.quote.YuluEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuoteLoaderTest {

    @Test
    public void randomDrawsReachEveryQuoteAndStayInTheirCategory() {
        Set<YuluEntity> drawn = new HashSet<>();
        // A given quote is missed by 2000 draws with chance (23/24)^2000, about 1e-37, so the
        // count is dependable; equality by id makes the set count distinct quotes.
        for (int i = 0; i < 2000; i++) {
            drawn.add(QuoteLoader.randomQuote());
        }
        assertEquals(24, drawn.size());

        drawn.clear();
        for (int i = 0; i < 200; i++) {
            YuluEntity quote = QuoteLoader.randomQuoteInCategory(6);
            assertEquals(6, quote.getCategoryId());
            drawn.add(quote);
        }
        // The expected count comes from quotesByCategory, so the check holds whatever size
        // category 6 has.
        assertEquals(QuoteLoader.quotesByCategory.get(6).size(), drawn.size());
    }

    @Test
    public void findQuoteGivesARandomQuoteForAnUnknownId() {
        // An existing id comes back as itself; 999 has no quote, and findQuote then returns a
        // random one instead of null.
        assertEquals(Long.valueOf(17), QuoteLoader.findQuote(17).getId());
        assertNotNull(QuoteLoader.findQuote(999));
    }
}

/*
 * An empty package-private class with no fields or methods.
 */
package com.pribero.boqueen.ui.campaign;

class SalesCampaignHelper {
}

package com.pelleren.megabangna.ui.kids_card.utils

/**
 * Type of call to action button for redeemption
 */
enum class ButtonType {
    /**
     * Next Step
     */
    Pass,
    /**
     * For limit for user
     */
    MAX_PER_PERSON,
    /**
     * Entries are passed to KidCardRedeemButtonCallback.buttonType, whose default is Pass.
     */
    NEXT_REDEEM_DATE,
    SCAN_CODE,
    NFC_SCAN_CODE,
    NFC,
    /**
     * Cannot redeem - Out of stock
     */
    SOLD_OUT,
    NoConditionPass,
    /**
     * Get member card
     */
    MEMBER_CARD,
    /**
     * Remaining date to redeem
     */
    RemainingDate,
    /**
     * Get more point
     */
    MORE_POINT
}

/*
 * Resolves a membership tier to the Android drawable resource id for each piece of tier-themed
 * artwork, such as logos, backgrounds, popups and cards. Every function takes a nullable tier that
 * defaults to MegaStandard, compares the tier's enum name against the three known tiers, and
 * returns a compile-time R.drawable id. A null tier, or any constant other than the three listed,
 * falls to the else branch. That branch gives the standard artwork everywhere except
 * getNextTierLogo. No state is held, so calls can be made in any order.
 */
package com.pelleren.megabangna

import com.pelleren.megabangna.model.MembershipTier

/**
 * Has no instance members; callers use the companion functions directly, as in
 * TierConstant.getCardTier(tier).
 */
class TierConstant {
    
    companion object {
        /**
         * Omitting the argument and passing null both reach the standard logo by different paths:
         * the default supplies MegaStandard, while null gives a null name that matches no branch
         * and lands in else.
         */
        fun getTierLogo(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            // The safe call turns a null tier into a null name, and the string comparison against
            // each constant's name then decides the branch.
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.ic_logo_tier_standard
                MembershipTier.MegaPlus.name -> R.drawable.ic_logo_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.ic_logo_tier_prime
                else -> R.drawable.ic_logo_tier_standard
            }
        }
        
        /**
         * For the three named tiers this returns the same logos as getTierLogo, so it does not
         * step to a higher tier itself. Passing MegaPlus yields ic_logo_tier_plus, and the caller
         * must pass the following tier. Only the fallback differs: null or an unlisted tier gives
         * the prime logo instead of the standard one.
         */
        fun getNextTierLogo(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.ic_logo_tier_standard
                MembershipTier.MegaPlus.name -> R.drawable.ic_logo_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.ic_logo_tier_prime
                else -> R.drawable.ic_logo_tier_prime
            }
        }
        
        /**
         * Uses the bg_reward_list_* set; getBackgroundRewardList9Patches below uses the separate
         * bg_reward_tier_* set, so the caller picks which family it gets.
         */
        fun getBackgroundRewardList(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_reward_list_standard
                MembershipTier.MegaPlus.name -> R.drawable.bg_reward_list_plus
                MembershipTier.MegaPrime.name -> R.drawable.bg_reward_list_prime
                else -> R.drawable.bg_reward_list_standard
            }
        }
        
        /**
         * Draws from the bg_reward_tier_* drawables, falling back to the standard one for null or
         * unlisted tiers.
         */
        fun getBackgroundRewardList9Patches(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_reward_tier_standard
                MembershipTier.MegaPlus.name -> R.drawable.bg_reward_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.bg_reward_tier_prime
                else -> R.drawable.bg_reward_tier_standard
            }
        }
        
        /**
         * Returns the bg_detail_tier_* set, which is separate from both reward list families
         * above.
         */
        fun getBackgroundRewardDetail9Patches(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_detail_tier_standard
                MembershipTier.MegaPlus.name -> R.drawable.bg_detail_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.bg_detail_tier_prime
                else -> R.drawable.bg_detail_tier_standard
            }
        }
        
        
        /**
         * getBackgroundPopup and getBackgroundPopupShowCode return identical ids in every branch.
         * They are independent copies, so editing one mapping leaves the other unchanged.
         */
        fun getBackgroundPopup(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_popup_standard
                MembershipTier.MegaPlus.name -> R.drawable.bg_popup_plus
                MembershipTier.MegaPrime.name -> R.drawable.bg_popup_prime
                else -> R.drawable.bg_popup_standard
            }
        }
        
        fun getBackgroundPopupShowCode(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_popup_standard
                MembershipTier.MegaPlus.name -> R.drawable.bg_popup_plus
                MembershipTier.MegaPrime.name -> R.drawable.bg_popup_prime
                else -> R.drawable.bg_popup_standard
            }
        }
        
        /**
         * Selects the bg_popup_long_* set, which is separate from the regular popup drawables.
         */
        fun getBackgroundPopupLong(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_popup_long_standard
                MembershipTier.MegaPlus.name -> R.drawable.bg_popup_long_plus
                MembershipTier.MegaPrime.name -> R.drawable.bg_popup_long_prime
                else -> R.drawable.bg_popup_long_standard
            }
        }
        
        /**
         * Each branch, including the fallback, points at the drawables with the 2 suffix.
         */
        fun getBackgroundProfile(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_profile_tier_standard2
                MembershipTier.MegaPlus.name -> R.drawable.bg_profile_tier_plus2
                MembershipTier.MegaPrime.name -> R.drawable.bg_profile_tier_prime2
                else -> R.drawable.bg_profile_tier_standard2
            }
        }
        
        /**
         * The MegaStandard branch and the else branch name the same resource, so any rename of
         * that drawable has to be made in both places.
         */
        fun getBackgroundSearch(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_search_tier_standerd
                MembershipTier.MegaPlus.name -> R.drawable.bg_search_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.bg_search_tier_prime
                else -> R.drawable.bg_search_tier_standerd
            }
        }
        
        
        /**
         * The fallback shares the standard tier's kid tracker detail background.
         */
        fun getBackgroundKidTracker(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_kid_tracker_detail_standard
                MembershipTier.MegaPlus.name -> R.drawable.bg_kid_tracker_detail_plus
                MembershipTier.MegaPrime.name -> R.drawable.bg_kid_tracker_detail_prime
                else -> R.drawable.bg_kid_tracker_detail_standard
            }
        }
        
        /**
         * getCardTier, getCardBigTier, getCardBackTier and getCardBottomTier form a set of card
         * resources. Each resolves the same tier to its own drawable family.
         */
        fun getCardTier(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.ic_card_tier_standard
                MembershipTier.MegaPlus.name -> R.drawable.ic_card_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.ic_card_tier_prime
                else -> R.drawable.ic_card_tier_standard
            }
        }
        
        fun getCardBigTier(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.ic_card_big_tier_standard
                MembershipTier.MegaPlus.name -> R.drawable.ic_card_big_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.ic_card_big_tier_prime
                else -> R.drawable.ic_card_big_tier_standard
            }
        }
        
        fun getCardBackTier(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.ic_card_back_tier_standard
                MembershipTier.MegaPlus.name -> R.drawable.ic_card_back_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.ic_card_back_tier_prime
                else -> R.drawable.ic_card_back_tier_standard
            }
        }
        
        /**
         * The standard drawable is named ic_card_bottom_tier_standard, while plus and prime use
         * ic_bottom_card_tier_*. A search by one naming pattern therefore misses part of this
         * mapping.
         */
        fun getCardBottomTier(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.ic_card_bottom_tier_standard
                MembershipTier.MegaPlus.name -> R.drawable.ic_bottom_card_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.ic_bottom_card_tier_prime
                else -> R.drawable.ic_card_bottom_tier_standard
            }
        }
        
        /**
         * Returns the bg_rotate_big_tier_* drawable for the tier, with null or unlisted tiers
         * getting the standard one.
         */
        fun getBackgroundDashboardRotateBig(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_rotate_big_tier_standard
                MembershipTier.MegaPlus.name -> R.drawable.bg_rotate_big_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.bg_rotate_big_tier_prime
                else -> R.drawable.bg_rotate_big_tier_standard
            }
        }
        
        /**
         * Uses the bg_my_card_tier_* set, which is separate from the ic_card_* drawables returned
         * by the card functions above.
         */
        fun getBackgroundMyCard(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_my_card_tier_standard
                MembershipTier.MegaPlus.name -> R.drawable.bg_my_card_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.bg_my_card_tier_prime
                else -> R.drawable.bg_my_card_tier_standard
            }
        }
        
        /**
         * Maps to the bg_directory_list_tier_* drawables, with the standard one as fallback.
         */
        fun getBackgroundDirectory(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_directory_list_tier_standard
                MembershipTier.MegaPlus.name -> R.drawable.bg_directory_list_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.bg_directory_list_tier_prime
                else -> R.drawable.bg_directory_list_tier_standard
            }
        }
    
        /**
         * Returns the bg_kid_card_expire_tier_* set, with the same standard fallback for null or
         * unlisted tiers.
         */
        fun getBackgroundKidCardExpire(membershipTier : MembershipTier? = MembershipTier.MegaStandard): Int {
            return when (membershipTier?.name) {
                MembershipTier.MegaStandard.name -> R.drawable.bg_kid_card_expire_tier_standard
                MembershipTier.MegaPlus.name -> R.drawable.bg_kid_card_expire_tier_plus
                MembershipTier.MegaPrime.name -> R.drawable.bg_kid_card_expire_tier_prime
                else -> R.drawable.bg_kid_card_expire_tier_standard
            }
        }
    }
}

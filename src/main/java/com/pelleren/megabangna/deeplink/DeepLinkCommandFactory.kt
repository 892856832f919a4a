/*
 * Builds the ordered list of deep link commands, all sharing the same Context.
 */
package com.pelleren.megabangna.deeplink

import android.content.Context

import com.pelleren.megabangna.deeplink.commands.CampaignDetailCommand
import com.pelleren.megabangna.deeplink.commands.ChangeEmailCommand
import com.pelleren.megabangna.deeplink.commands.ForgetPasswordCommand
import com.pelleren.megabangna.deeplink.commands.MyCouponCommand
import com.pelleren.megabangna.deeplink.commands.ProfileCommand
import com.pelleren.megabangna.deeplink.commands.PromotionCommand
import com.pelleren.megabangna.deeplink.commands.RewardCommand
import com.pelleren.megabangna.deeplink.commands.ThaiIdCommand

/**
 * Factory Pattern for creating deep link commands
 */
class DeepLinkCommandFactory(private val context: Context) {

    /**
     * Order matters because DeepLinkProcessorImpl runs only the first command whose matches
     * returns true. For example, a URI that contains "forgetpassword" and also has page=profile
     * goes to ForgetPasswordCommand.
     */
    fun createCommands(): List<IDeepLinkCommand> {
        return listOf(
            ForgetPasswordCommand(context),
            ChangeEmailCommand(context),
            RewardCommand(context),
            PromotionCommand(context),
            ProfileCommand(context),
            CampaignDetailCommand(context),
            MyCouponCommand(context),
            ThaiIdCommand(context)
        )
    }

}

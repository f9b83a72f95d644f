/*
 * Stateless mapper that copies the name, id and selected flag of each Interest into a new
 * UserInterestEntity.
 */
package com.valsarix.userinterest.mapper

import com.valsarix.userinterest.database.UserInterestEntity
import com.valsarix.userinterest.model.Interest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Maps the interests chosen on onboarding to rows of the user_interest_table.
 */
@Singleton
class UserIntrestUserIntrestEntityMapper @Inject constructor() {

    fun convertFromOneToOther(interest: Interest): UserInterestEntity {
        val userInterestEntity = UserInterestEntity()
        userInterestEntity.name = interest.name
        userInterestEntity.id = interest.id
        userInterestEntity.isSelected = interest.isSelected
        return userInterestEntity
    }

    fun convertListFromOneToOther(interests: List<Interest>?): List<UserInterestEntity>? {
        // A null list maps to null and an empty list to an empty one; the order of the items is
        // kept.
        return interests?.map { convertFromOneToOther(it) }
    }
}

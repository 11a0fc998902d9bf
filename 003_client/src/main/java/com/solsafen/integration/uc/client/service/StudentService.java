/*
 * Declares an empty student service with no fields or methods.
 */
package com.solsafen.integration.uc.client.service;

public class StudentService {

}

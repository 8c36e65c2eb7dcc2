package com.solmelia.live.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

// Global procedures for GPS position polling, push notification registration and reception,
// French or English date and time labels, and filling the leg list.
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{

	public static void fWD_dernierePositionConnue()
	{
		initExecProcGlobale("Derni\u00e8rePositionConnue");
		try
		{
			WDObjet vWD_bThreadEnVie = new WDBooleen();
			WDObjet vWD_nMode = new WDEntier4();
			vWD_bThreadEnVie.setValeur(true);
			vWD_nMode.setValeur(1);
			// Each pass waits up to 1000 ms for a fix, and there is no other pause between
			// attempts. The loop runs until one of the exit tests below succeeds.
			while (vWD_bThreadEnVie.getBoolean())
			{
				WDAPIGPS.gpsInitParametre(vWD_nMode.getInt(), 66);
				GWDPTAO_Mobile.vWD_gPositionActuelle.setValeur(WDAPIGPS.gpsRecuperePosition(new WDEntier4(1000)));
				// On failure, switch to the other GPS mode for the next attempt
				if (WDObjet.ErreurDetectee.getBoolean())
				{
					// Toggles between modes 1 and 2, so successive failures alternate the two
					// modes.
					vWD_nMode.setValeur(vWD_nMode.opEgal(1) ? new WDEntier4(2) : new WDEntier4(1));
				}
				try
				{
					// The bitwise | evaluates all three tests. The loop ends on a stop request, a
					// GPS state of 2, or a valid position. Any exception raised while reading them
					// also ends the loop.
					if (GWDPTAO_Mobile.vWD_gbThreadStop.opEgal(true)
							| WDAPIGPS.gpsEtat().opEgal(2)
							| GWDPTAO_Mobile.vWD_gPositionActuelle
									.getProp(EWDPropriete.PROP_POSITIONVALIDE).opEgal(true))
					{
						vWD_bThreadEnVie.setValeur(false);
					}

				}
				catch (WDException e)
				{
					vWD_bThreadEnVie.setValeur(false);
				}
				finally
				{
					// Clears the error state in every case, so an error from one pass cannot carry
					// into the next one.
					WDException.reset();
				}

			}

		}
		finally
		{
			finExecProcGlobale();
		}

	}


	public static void fWD_activationNotifPush(WDObjet vWD_bufToken, WDObjet vWD_sErreurNotif)
	{
		initExecProcGlobale("ActivationNotifPush");
		try
		{
			WDObjet vWD_sToken = new WDChaineU();
			WDObjet vWD_nAppli = new WDEntier4();
			vWD_bufToken = WDParametre.traiterParametre(vWD_bufToken, 1, false,
					30);
			vWD_sErreurNotif = WDParametre.traiterParametre(vWD_sErreurNotif, 2, false,
					16);
			// Names are trimmed before comparison. An unmatched name leaves the application code
			// at 0, and 0 is still sent.
			if (WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gsAppliNom).opEgal("PKS LiveFFSA"))
			{
				vWD_nAppli.setValeur(1);
			}
			else if (WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gsAppliNom).opEgal("PKS LiveACM"))
			{
				vWD_nAppli.setValeur(2);
			}
			else if (WDAPIChaine.sansEspace(GWDPTAO_Mobile.vWD_gsAppliNom).opEgal("PKS Tour Auto"))
			{
				vWD_nAppli.setValeur(3);
			}
			// An empty token means registration failed, so the error text received is shown
			// instead of calling the service.
			if (WDAPIChaine.taille(vWD_bufToken).opSup(0))
			{
				vWD_sToken.setValeur(WDAPIDiversSTD.bufferVersHexa(vWD_bufToken));
				// The second argument is "app;Db;Meet;number", for example "3;12;45;7" for the
				// third application name. The token is sent as hexadecimal text.
				WDWSManager.getClientWS("PKS_WebsrvNotif", "PKS_WebsrvNotif")
						.invoquerMethode("WS_AjouteIdentifiantAndroid",
								new WDObjet[] { vWD_sToken, vWD_nAppli.opPlus(";").opPlus(GWDPTAO_Mobile.vWD_gnNotif_Db).opPlus(";").opPlus(GWDPTAO_Mobile.vWD_gnNotif_Meet).opPlus(";").opPlus(GWDPTAO_Mobile.vWD_gsMonMunero) });
			}
			else
			{
				WDAPIDialogue.info(new WDChaineU(
						"Erreur d\u0092'enregistrement : ").opPlus(vWD_sErreurNotif).getString());
			}

		}
		finally
		{
			finExecProcGlobale();
		}

	}


	public static void fWD_receptionNotifPush(WDObjet vWD_maNotif)
	{
		initExecProcGlobale("R\u00e9ceptionNotifPush");
		try
		{
			vWD_maNotif = WDParametre.traiterParametreClasse(vWD_maNotif, 1, false,
					WDNotification.class, 111);
			// Only the notification's content is passed to the window.
			WDAPIFenetre.ouvreFille(GWDPTAO_Mobile.ms_Project.mWD_FEN_Notification,
					new WDObjet[] { vWD_maNotif.getProp(EWDPropriete.PROP_CONTENU) });
		}
		finally
		{
			finExecProcGlobale();
		}

	}


	public static WDObjet fWD_date_Libelle(WDObjet vWD_dJourDate)
	{
		initExecProcGlobale("Date_Libell\u00e9");
		WDObjet vWD_sDateLib;
		try
		{
			WDObjet vWD_sJourSemaine = new WDChaineU();
			WDObjet vWD_sJourMois = new WDChaineU();
			WDObjet vWD_sJourExtension = new WDChaineU();
			vWD_sDateLib = new WDChaineU();
			vWD_dJourDate = WDParametre.traiterParametre(vWD_dJourDate, 1, false,
					24);
			// Weekday 1 is Monday and 7 is Sunday. Any other value leaves the weekday empty.
			if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(1))
			{
				vWD_sJourSemaine.setValeur(WDAPIVM.nation().opEgal(3) ? new WDChaineU("Monday")
						: new WDChaineU("Lundi"));
			}
			else
			{
				if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(2))
				{
					vWD_sJourSemaine.setValeur(WDAPIVM.nation().opEgal(3) ? new WDChaineU(
							"Tuesday") : new WDChaineU("Mardi"));
				}
				else
				{
					if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(3))
					{
						vWD_sJourSemaine.setValeur(WDAPIVM.nation()
								.opEgal(3) ? new WDChaineU("Wednesday") : new WDChaineU(
										"Mercredi"));
					}
					else
					{
						if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(4))
						{
							vWD_sJourSemaine.setValeur(WDAPIVM.nation()
									.opEgal(3) ? new WDChaineU("Thursday") : new WDChaineU(
											"Jeudi"));
						}
						else
						{
							if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(5))
							{
								vWD_sJourSemaine.setValeur(WDAPIVM.nation()
										.opEgal(3) ? new WDChaineU("Friday") : new WDChaineU(
												"Vendredi"));
							}
							else
							{
								if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(6))
								{
									vWD_sJourSemaine.setValeur(WDAPIVM.nation()
											.opEgal(3) ? new WDChaineU("Saturday") : new WDChaineU(
													"Samedi"));
								}
								else
								{
									if (WDAPIDate.dateVersJour(vWD_dJourDate).opEgal(7))
									{
										vWD_sJourSemaine.setValeur(WDAPIVM.nation()
												.opEgal(3) ? new WDChaineU("Sunday") : new WDChaineU(
														"Dimanche"));
									}

								}

							}

						}

					}

				}

			}
			// Months outside 1 to 12 leave the month name empty.
			if (vWD_dJourDate.getProp(EWDPropriete.PROP_MOIS).opEgal(1))
			{
				vWD_sJourMois.setValeur(WDAPIVM.nation().opEgal(3) ? new WDChaineU("January")
						: new WDChaineU("Janvier"));
			}
			else
			{
				if (vWD_dJourDate.getProp(EWDPropriete.PROP_MOIS).opEgal(2))
				{
					vWD_sJourMois.setValeur(WDAPIVM.nation().opEgal(3) ? new WDChaineU(
							"February") : new WDChaineU("F\u00e9vrier"));
				}
				else
				{
					if (vWD_dJourDate.getProp(EWDPropriete.PROP_MOIS).opEgal(3))
					{
						vWD_sJourMois.setValeur(WDAPIVM.nation()
								.opEgal(3) ? new WDChaineU("March") : new WDChaineU("Mars"));
					}
					else
					{
						if (vWD_dJourDate.getProp(EWDPropriete.PROP_MOIS).opEgal(4))
						{
							vWD_sJourMois.setValeur(WDAPIVM.nation()
									.opEgal(3) ? new WDChaineU("April") : new WDChaineU(
											"Avril"));
						}
						else
						{
							if (vWD_dJourDate.getProp(EWDPropriete.PROP_MOIS).opEgal(5))
							{
								vWD_sJourMois.setValeur(WDAPIVM.nation()
										.opEgal(3) ? new WDChaineU("May") : new WDChaineU("Mai"));
							}
							else
							{
								if (vWD_dJourDate
										.getProp(EWDPropriete.PROP_MOIS).opEgal(6))
								{
									vWD_sJourMois.setValeur(WDAPIVM.nation()
											.opEgal(3) ? new WDChaineU("June") : new WDChaineU(
													"Juin"));
								}
								else
								{
									if (vWD_dJourDate
											.getProp(EWDPropriete.PROP_MOIS).opEgal(7))
									{
										vWD_sJourMois.setValeur(WDAPIVM.nation()
												.opEgal(3) ? new WDChaineU("July") : new WDChaineU(
														"Juillet"));
									}
									else
									{
										if (vWD_dJourDate
												.getProp(EWDPropriete.PROP_MOIS).opEgal(8))
										{
											vWD_sJourMois
													.setValeur(WDAPIVM.nation()
															.opEgal(
																	3) ? new WDChaineU("August") : new WDChaineU(
																			"Ao\u00fbt"));
										}
										else
										{
											if (vWD_dJourDate.getProp(
													EWDPropriete.PROP_MOIS).opEgal(9))
											{
												vWD_sJourMois.setValeur(
														WDAPIVM.nation()
																.opEgal(
																		3) ? new WDChaineU(
																				"September") : new WDChaineU(
																						"Septembre"));
											}
											else
											{
												if (vWD_dJourDate
														.getProp(
																EWDPropriete.PROP_MOIS)
														.opEgal(10))
												{
													vWD_sJourMois
															.setValeur(WDAPIVM
																	.nation()
																	.opEgal(
																			3) ? new WDChaineU(
																					"October") : new WDChaineU(
																							"Octobre"));
												}
												else
												{
													if (vWD_dJourDate
															.getProp(
																	EWDPropriete.PROP_MOIS)
															.opEgal(11))
													{
														vWD_sJourMois
																.setValeur(WDAPIVM
																		.nation()
																		.opEgal(
																				3) ? new WDChaineU(
																						"November") : new WDChaineU(
																								"Novembre"));
													}
													else
													{
														if (vWD_dJourDate
																.getProp(
																		EWDPropriete.PROP_MOIS)
																.opEgal(12))
														{
															vWD_sJourMois
																	.setValeur(WDAPIVM
																			.nation()
																			.opEgal(
																					3) ? new WDChaineU(
																							"December") : new WDChaineU(
																									"D\u00e9cembre"));
														}
													}

												}

											}

										}

									}

								}

							}

						}

					}

				}

			}
			// Ordinal suffix for English only. 11, 12 and 13 fall through to "th", as do all days
			// not listed.
			if (WDAPIVM.nation().opEgal(3))
			{
				if (vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR).opEgal(1)
						|| vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR).opEgal(21)
						|| vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR).opEgal(31))
				{
					vWD_sJourExtension.setValeur("st");
				}
				else
				{
					if (vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR).opEgal(2)
							|| vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR)
									.opEgal(22))
					{
						vWD_sJourExtension.setValeur("nd");
					}
					else
					{
						if (vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR).opEgal(3)
								|| vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR)
										.opEgal(23))
						{
							vWD_sJourExtension.setValeur("rd");
						}
						else
						{
							vWD_sJourExtension.setValeur("th");
						}

					}

				}

			}
			if (WDAPIVM.nation().opEgal(3))
			{
				// English gives "Friday, March 22nd" followed by the year. French gives "Vendredi
				// 22 Mars" followed by the year. Nation 3 is the only value treated as English.
				vWD_sDateLib.setValeur(
						vWD_sJourSemaine.opPlus(", ")
								.opPlus(vWD_sJourMois)
								.opPlus(" ")
								.opPlus(vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR))
								.opPlus(vWD_sJourExtension)
								.opPlus(" ")
								.opPlus(vWD_dJourDate.getProp(EWDPropriete.PROP_ANNEE)));
			}
			else
			{
				vWD_sDateLib.setValeur(
						vWD_sJourSemaine.opPlus(" ")
								.opPlus(vWD_dJourDate.getProp(EWDPropriete.PROP_JOUR))
								.opPlus(" ")
								.opPlus(vWD_sJourMois)
								.opPlus(" ")
								.opPlus(vWD_dJourDate.getProp(EWDPropriete.PROP_ANNEE)));
			}

		}
		finally
		{
			finExecProcGlobale();
		}

		return vWD_sDateLib;
	}


	public static WDObjet fWD_formate_Heure(WDObjet vWD_nHeu, WDObjet vWD_nPrec,
			WDObjet vWD_nPosHeu, WDObjet vWD_bSupHeu, WDObjet vWD_nModeTem)
	{
		initExecProcGlobale("Formate_Heure");
		try
		{
			WDObjet vWD_bNegatif = new WDBooleen();
			WDObjet vWD_nHeure_En_Milliemes = new WDEntier4();
			WDObjet vWD_sHeure_Fmt = new WDChaineU();
			WDObjet vWD_sMilliemes = new WDChaineU();
			WDObjet vWD_nSecondes = new WDEntier4();
			WDObjet vWD_nHeures = new WDEntier4();
			WDObjet vWD_Lg = new WDEntier4();

			// The sign is noted here and added back at the end. All arithmetic below works on the
			// absolute value in milliseconds.
			vWD_bNegatif.setValeur(vWD_nHeu.opInf(0) ? new WDBooleen(true) : new WDBooleen(
					false));
			vWD_nHeure_En_Milliemes.setValeur(vWD_nHeu.opDiff(0) ? WDAPIMath.abs(vWD_nHeu)
					: new WDEntier4(0));
			// Mode 0 formats a clock string. Any other mode returns the signed value in seconds,
			// unformatted.
			if (vWD_nModeTem.opEgal(0))
			{
				// Zero skips formatting and yields an empty string.
				if (vWD_nHeure_En_Milliemes.opDiff(0))
				{
					// One day is subtracted once. For example, 90,000,000 ms becomes 3,600,000 ms,
					// which is 01:00:00.
					if (vWD_nHeure_En_Milliemes.opSupEgal(86400000))
					{
						vWD_nHeure_En_Milliemes.setValeur(vWD_nHeure_En_Milliemes
								.opMoins(86400000));
					}
					vWD_nSecondes.setValeur(WDAPIMath.partieEntiere(vWD_nHeure_En_Milliemes
							.opDiv(1000)));
					vWD_nHeures.setValeur(WDAPIMath.partieEntiere(vWD_nSecondes
							.opDiv(3600)));
					{
						WDObjet selonPos = vWD_nPosHeu;
						if (selonPos.opEgal(0))
						{
							vWD_Lg.setValeur(5);
						}
						else if (selonPos.opEgal(1))
						{
							vWD_Lg.setValeur(7);
						}
						else if (selonPos.opEgal(2))
						{
							// Position 2 drops the leading zero of the hour only when the hour is
							// below 10.
							vWD_Lg.setValeur(vWD_nHeures.opSup(9) ? new WDEntier4(8)
									: new WDEntier4(7));
						}
						else
						{
							vWD_Lg.setValeur(8);
						}
					}
					// Forces "MM:SS" for durations under an hour when hours are to be suppressed,
					// whatever the position chosen.
					if (vWD_bSupHeu.opEgal(true) & vWD_nSecondes.opInf(3600))
					{
						vWD_Lg.setValeur(5);
					}
					// Last three digits of the raw input. For 3,723,456 ms this gives "456". With
					// precision 1 and position 2, the result is "1:02:03.4".
					vWD_sMilliemes.setValeur(WDAPIChaine.droite(new WDChaineU("000").opPlus(
							vWD_nHeu), 3));
					try
					{
						// The time is built from hundredths of a second, hence seconds × 100.
						// droite keeps the last Lg characters of "HH:MM:SS": 5 gives "MM:SS", 7
						// gives "H:MM:SS" and 8 gives the full string.
						vWD_sHeure_Fmt.setValeur(WDAPIChaine.droite(
								WDAPIDate.heureVersChaine(WDAPIDate.entierVersHeure(vWD_nSecondes
										.opMult(100).getInt()), "HH:MM:SS"),
								vWD_Lg.getInt()));

						// Precision keeps the leftmost digits of the millisecond part. Values
						// above 3 cannot add more digits.
						if (vWD_nPrec.opSup(0))
						{
							vWD_sHeure_Fmt.setValeur(vWD_sHeure_Fmt.opPlus(new WDChaineU(".")
									.opPlus(WDAPIChaine.gauche(vWD_sMilliemes,
											vWD_nPrec.getInt()))));
						}

					}
					catch (WDException e)
					{
						// On failure the text becomes empty. A negative input still gets its "-"
						// prefix afterwards.
						vWD_sHeure_Fmt.setValeur("");
					}
					finally
					{
						WDException.reset();
					}

				}
				vWD_sHeure_Fmt.setValeur((vWD_bNegatif.opEgal(true) ? new WDChaineU("-")
						: new WDChaineU("")).opPlus(vWD_sHeure_Fmt));
			}
			else
			{
				vWD_sHeure_Fmt.setValeur(vWD_nHeu.opDiv(1000));
			}
			// The final result is trimmed.
			return WDAPIChaine.sansEspace(vWD_sHeure_Fmt);

		}
		finally
		{
			finExecProcGlobale();
		}

	}
	public static WDObjet fWD_formate_Heure(WDObjet vWD_nHeu, WDObjet vWD_nPrec)
	{
		// Defaults: position 2, no hour suppression, mode 0.
		return fWD_formate_Heure(vWD_nHeu, vWD_nPrec, new WDEntier4(2), new WDBooleen(false),
				new WDEntier4(0));
	}

	public static WDObjet fWD_formate_Heure(WDObjet vWD_nHeu, WDObjet vWD_nPrec, WDObjet vWD_nPosHeu)
	{
		return fWD_formate_Heure(vWD_nHeu, vWD_nPrec, vWD_nPosHeu, new WDBooleen(false),
				new WDEntier4(0));
	}

	public static WDObjet fWD_formate_Heure(WDObjet vWD_nHeu, WDObjet vWD_nPrec, WDObjet vWD_nPosHeu,
			WDObjet vWD_bSupHeu)
	{
		return fWD_formate_Heure(vWD_nHeu, vWD_nPrec, vWD_nPosHeu, vWD_bSupHeu,
				new WDEntier4(0));
	}

	public static void fWD_etape_Liste(WDObjet vWD_sListe, WDObjet vWD_nMode)
	{
		initExecProcGlobale("Etape_Liste");
		try
		{
			vWD_sListe = WDParametre.traiterParametre(vWD_sListe, 1, false,
					16);
			vWD_nMode = WDParametre.traiterParametre(vWD_nMode, 2, false,
					8);
			WDAPIFenetre.titreSuivant((WDAPIVM.nation().opEgal(3) ? new WDChaineU(
					"Legs downloading...") : new WDChaineU("Lecture des \u00e9tapes...")).getString());
			// The list is cleared before the web service call, so on a service error it stays
			// empty.
			WDAPIListe.listeSupprimeTout(WDIndirection.get(vWD_sListe.getString(),
					4));
			GWDPTAO_Mobile.vWD_gResWSEtapeListe.setValeur(WDWSManager.getClientWS(
					"PKS_Webservice", "PKS_Webservice").invoquerMethode("WS_EtapeListe",
							new WDObjet[] { GWDPTAO_Mobile.vWD_gnMeet_DataBase, GWDPTAO_Mobile.vWD_gnMeet_EnCours }));
			if (!WDObjet.ErreurDetectee.opEgal(true))
			{
				// The global counter gnInd is shared, and this loop leaves it one past the last
				// leg.
				GWDPTAO_Mobile.vWD_gnInd.setValeur(1);
				while (GWDPTAO_Mobile.vWD_gnInd
						.opInfEgal(GWDPTAO_Mobile.vWD_gResWSEtapeListe.get(
								"WS_EtapeListeResult").getProp(EWDPropriete.PROP_OCCURRENCE)))
				{
					// Mode 1 skips the first leg
					if ((vWD_nMode.opEgal(0) | (vWD_nMode.opEgal(1) & GWDPTAO_Mobile.vWD_gnInd.opDiff(1))))
					{
						// Each row shows sLibelle, with nNum attached through gLien as the row's
						// link value.
						WDAPIListe.listeAjoute(WDIndirection.get(vWD_sListe.getString(),
								4), GWDPTAO_Mobile.vWD_gResWSEtapeListe.get(
										"WS_EtapeListeResult")
										.get(GWDPTAO_Mobile.vWD_gnInd)
										.get("sLibelle")
										.opPlus(WDAPIDessin.gLien(GWDPTAO_Mobile.vWD_gResWSEtapeListe
												.get("WS_EtapeListeResult")
												.get(GWDPTAO_Mobile.vWD_gnInd)
												.get("nNum")
												.getString()))
										.getString());
					}
					GWDPTAO_Mobile.vWD_gnInd.opInc();
				}
				// Mode 0 resets the current leg number to 0. Any other mode gets the two extra
				// rows below instead.
				if (vWD_nMode.opEgal(0))
				{
					GWDPTAO_Mobile.vWD_gnEtape_Num.setValeur(0);
				}
				else
				{
					// "All Legs" is inserted at position 1 with link value 0, and "Leg of the day"
					// is appended with link value 99. Neither value comes from the service.
					WDAPIListe.listeInsere(WDIndirection.get(vWD_sListe.getString(),
							4), (WDAPIVM.nation().opEgal(3) ? new WDChaineU(
									"All Legs") : new WDChaineU("Toutes les \u00e9tapes")).opPlus(WDAPIDessin
											.gLien(new WDEntier4(0).getString())).getString(),
											new WDEntier4(1));
					WDAPIListe
							.listeAjoute(WDIndirection.get(vWD_sListe.getString(),
									4), (WDAPIVM.nation().opEgal(3) ? new WDChaineU(
											"Leg of the day")
									: new WDChaineU("Etape du jour")).opPlus(WDAPIDessin
											.gLien(new WDEntier4(99).getString()))
											.getString());
				}
			}
			else
			{
				// The web-service error message is shown with the error details as its parameter.
				WDAPIDialogue.erreur(GWDPTAO_Mobile.vWD_gsMsg_WebSrv.getString(),
						new String[] { WDAPIVM.erreurInfo().getString() });
			}

		}
		finally
		{
			finExecProcGlobale();
		}

	}

}

/*
 * Carries one script group association as JSON. It holds a minimum and a maximum value as strings
 * and a reference to a group, both as an identifier and as a text form. The base type adds
 * identity, code, name and audit data.
 */
package ci.gouv.dgbf.system.scripting.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableCodableNamableAuditableDto;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @EqualsAndHashCode(callSuper = true)
public class ScriptGroupAssociationDto extends AbstractIdentifiableCodableNamableAuditableDto {
	
	@JsonbProperty(JSON_MIN_VALUE)
	private String minValue;
	public static final String JSON_MIN_VALUE = "minValue";
	
	@JsonbProperty(JSON_MAX_VALUE)
	private String maxValue;
	public static final String JSON_MAX_VALUE = "maxValue";
	
	/**
	 * Serialised under the key "idGroupeScript", not "groupIdentifier" as in the service's request
	 * DTOs.
	 */
	@JsonbProperty(JSON_GROUP_IDENTIFIER)
	private String groupIdentifier;
	@JsonbProperty(JSON_GROUP_AS_STRING)
	private String groupAsString;
	public static final String JSON_GROUP_IDENTIFIER = "idGroupeScript";
	public static final String JSON_GROUP_AS_STRING = "groupeScriptChaine";
	
	public static final String JSON_THIS_IDENTIFIER = "idAssociationGroupeScripts";
	public static final String JSON_THIS_AS_STRING  = "associationGroupeScriptsChaine";
	/**
	 * French singular and plural labels for this kind of record.
	 */
	public static final String NAME = "association de groupe de scripts";
	public static final String PLURAL_NAME = "associations de groupe de scripts";
	
}

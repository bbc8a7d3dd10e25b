#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): Maven cannot unpack AARs, so this
# unpacks the ones copied to target/aars, puts their classes into target/classes, compiles the
# app's resources with theirs into target/resources.apk (Debian's aapt) and writes an R class for
# every library package into target/generated-sources/r. The app's own R is the committed R.java.
set -euo pipefail
cd "$(dirname "$0")/../.."
t=target
r=$t/generated-sources/r
rm -rf $t/aar $r
mkdir -p $t/aar $t/classes $t/assets $r
res=() packages=()
for aar in $t/aars/*.aar; do
  dir=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
  [ -d "$dir/res" ] && [ -s "$dir/R.txt" ] || continue
  # What aapt v1 cannot read: API-31 system colours, <id> tags, formats on android: attributes,
  # percentage dimens, and @id forward references.
  rm -rf "$dir"/res/*-v3?
  find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -f $t/classes/META-INF/{MANIFEST.MF,*.SF,*.RSA,*.DSA}
find $t/classes -name module-info.class -delete
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A $t/assets -S src/main/res "${res[@]}" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  -J $r -F $t/resources.apk
rm $r/hu/dorraren/spielone/R.java
